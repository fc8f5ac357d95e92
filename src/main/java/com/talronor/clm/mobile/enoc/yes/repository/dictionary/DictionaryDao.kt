/*
 * Gives the shared BaseDao store operations a Box of Dictionary rows, identifying each row by its
 * id field.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Dictionary
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box

class DictionaryDao(
    database: Box<Dictionary>
) : BaseDao<Dictionary>(database), Dao<Dictionary> {

    override fun getIdGetter() = { item: Dictionary -> item.id }
}
