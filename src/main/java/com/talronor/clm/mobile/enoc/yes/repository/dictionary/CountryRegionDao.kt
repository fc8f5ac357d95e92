/*
 * Gives the shared BaseDao store operations a Box of CountryRegionResponse rows and tells them to
 * identify each row by its id field.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.CountryRegionResponse
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box

class CountryRegionDao(
    database: Box<CountryRegionResponse>
) : BaseDao<CountryRegionResponse>(database), Dao<CountryRegionResponse> {

    override fun getIdGetter() = { item: CountryRegionResponse -> item.id }
}
