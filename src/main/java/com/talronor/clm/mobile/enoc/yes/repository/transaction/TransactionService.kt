/*
 * Retrofit declarations for the customer's transaction endpoints, each returning an RxJava Single:
 * a filtered, paged list of transactions, aggregates between two dates, and a single transaction
 * looked up by id.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction

import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionResponse

import org.threeten.bp.LocalDate

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionService {

    /**
     * By default this requests status B ordered by date descending, with the first 50 results.
     * Null arguments are left out of the query, and list arguments repeat the parameter once per
     * element.
     */
    @GET("ext/me/transactions")
    fun getCustomerTransactions(
            @Query("status") status: String? = "B",
            @Query("orderField") orderField: String? = "date",
            @Query("orderType") orderType: String? = "DESCENDING",
            @Query("firstResult") firstResult: Int = 0,
            @Query("maxResults") maxResults: Int = 50,
            @Query("dateFrom") dateFrom: LocalDate? = null,
            @Query("dateTo") dateTo: LocalDate? = null,
            @Query("partnerCode") partnerCode: String? = null,
            @Query("extTransactionTypeName") extTransactionType: List<String>? = null,
            @Query("type") type: List<String>? = null
    ): Single<List<TransactionResponse>>

    @GET("ext/me/transactions-aggregates")
    fun getTransactionsAggregate(
            @Query("dateFrom") dateFrom: LocalDate,
            @Query("dateTo") dateTo: LocalDate
    ) : Single<List<TransactionAggregateResponse>>

    /**
     * The id fills the path segment, so 42 requests me/transactions/42.
     */
    @GET("me/transactions/{id}")
    fun getTransactionDetails(
            @Path("id") transactionId: Long
    ): Single<TransactionResponse>
}
