/*
 * Gives the shared BaseDao store operations a Box of Parameter rows, identifying each row by its
 * id field.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Parameter
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box

class ParameterDao(
    database: Box<Parameter>
) : BaseDao<Parameter>(database), Dao<Parameter> {

    override fun getIdGetter() = { item: Parameter -> item.id }
}
