/*
 * Turns a TransactionResponse from the server into a stored Transaction entity with its products,
 * campaigns and derived flags. mapTransaction copies the scalar fields and puts the entity into
 * the ObjectBox box. It then rebuilds the products with their summed discounts and builds
 * campaigns from per-product rule points plus the rules selected by pointsRule. After that,
 * setTransactionType adjusts typeName and sets the redemption and fuel flags, and zero-point
 * campaigns are dropped before the remaining points are totalled.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction

import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao
import com.talronor.clm.mobile.enoc.yes.repository.partner.Attribute
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionResponse
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.Transaction
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TrnProductResponse
import com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details.Campaign

import io.objectbox.Box
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

class TransactionDao(
    database: Box<Transaction>
) : BaseDao<Transaction>(database), Dao<Transaction> {
    /**
     * Supplies transactionId as each item's identifier for the base DAO.
     */
    override fun getIdGetter() = { item: Transaction -> item.transactionId }

    fun mapTransaction(response: TransactionResponse, pointsRule: String = ""): Transaction {

        val transaction = with(response) {
            Transaction(
                transactionId = transactionId,
                date = date,
                type = type,
                typeName = typeName,
                points = points,
                currencyCode = currencyCode,
                comments = comments,
                partnerCode = partnerCode,
                partnerName = partnerName,
                statusName = pointsBalances.firstOrNull()?.statusName,
                extTransactionTypeName = extTransactionTypeName,
                attributes = attributes.map { Attribute(0L, it.code, it.value) },
                extAmount = extAmount
            )
        }
        // The entity is put into the box once here, after the scalar fields and before the product
        // and campaign relations and the derived fields below are set.
        database.put(transaction)

        transaction.products.clear()
        response.products.forEachIndexed { index, it ->
            transaction.products.add(with(it) {
                // Products pair with extProductsInBasket by index, so the basket list must have at
                // least as many entries as products; the discount is that basket entry's
                // extDiscounts amounts summed and negated, so discounts of 2.5 and 1.0 give -3.5.
                TrnProductResponse(id, name, quantity, value, response.extProductsInBasket[index].extDiscounts.fold(0f) { sum, discount -> sum + discount.extAmount } * -1)
            })
        }

        //made campaigns sum
        transaction.campaigns.clear()
        // Maps a rule name to its accumulated points and the rule code last seen for that name.
        val typesAndPointsAndRules = mutableMapOf<String, Pair<Long, String>>()

        // Observable.just with no scheduler runs the whole chain synchronously, so the map is
        // complete by the time onNext adds the campaigns.
        Observable.just(response.extProductsInBasket)
                .map {
                    it.map { basket ->
                        basket.extPoints
                    }
                }
                .map { extPointsArrays ->
                    extPointsArrays.map { extPointsArray ->
                        extPointsArray.map { points ->
                            response.triggeredRules
                                    .filter { it.code == points.extBusinessRuleCode && it.name != "" }
                                    .map {
                                        // Points from every basket entry whose extBusinessRuleCode
                                        // matches a triggered rule with a non-empty name add up
                                        // per rule name, so entries of 10 and 5 for the same name
                                        // give 15.
                                        val rulePoints = if (!typesAndPointsAndRules.containsKey(it.name)) points.extPoints
                                        else typesAndPointsAndRules.getValue(it.name).first + points.extPoints
                                        typesAndPointsAndRules.put(it.name, Pair(rulePoints, points.extBusinessRuleCode))
                                    }
                        }
                    }
                }.subscribeBy(onNext = {
                    typesAndPointsAndRules.forEach {
                        // Adds one campaign per rule name.
                        transaction.campaigns.add(Campaign(0L, it.key, it.value.first, it.value.second))
                    }
                })

        response.triggeredRules.filter {
            // Substring match: a rule qualifies when its code occurs anywhere inside pointsRule.
            pointsRule.contains(it.code)
        }.forEach {
            // Points are parsed from pointsTextVal by splitting on commas and summing the first
            // space-separated token of each part, so "120 pts,30 pts" gives 150 and a non-numeric
            // token counts as 0.
            val points = Campaign(0L, it.name, it.pointsTextVal.split(',').map {
                it.split(' ').first()
            }.map {
                it.toLongOrNull() ?: 0L
            }.sum(), it.code)

            // Added only when an equal campaign is not already in the list.
            if (!transaction.campaigns.contains(points)) transaction.campaigns.add(points)
        }

        // The site number is set only when no basket entry is a charity award, and a null siteNo
        // is stored as an empty string.
        if (response.extProductsInBasket.none { it.extIsCharityAward }) transaction.siteNo = response.siteNo ?: ""

        setTransactionType(transaction)

        // Zero-point campaigns are removed before totalling, so the total is the sum of the
        // remaining campaign points.
        transaction.campaigns.removeAll { it.points == 0L }
        transaction.totalCampaignPoints = transaction.campaigns.fold(0L) { sum, campaign -> sum + campaign.points }

        transaction.isCharity = response.extProductsInBasket.any {
            it.extIsCharityAward
        }

        return transaction
    }


    /**
     * Only ER transactions get typeName rewritten, to EARN for the accrual ext types and BURN for
     * the redemption ones; other types and unlisted ext names keep the server's typeName.
     */
    private fun setTransactionType(transaction: Transaction) {
        if (transaction.type == "ER") {
            when (transaction.extTransactionTypeName) {
                "ACCRUAL_NON_FUEL" -> transaction.typeName = "EARN"
                "ACCRUAL_FUEL" -> transaction.typeName = "EARN"
                "REDEMPTION_NON_FUEL" -> transaction.typeName = "BURN"
                "REDEMPTION_FUEL" -> transaction.typeName = "BURN"
            }
        }


        // These flags are only ever set to true here, never cleared, and BURN also counts as a
        // redemption.
        when (transaction.extTransactionTypeName) {
            "BURN",
            "REDEMPTION_FUEL",
            "REDEMPTION_NON_FUEL" ->  transaction.isRedemption = true
        }

        // Fuel covers both the accrual and the redemption fuel ext types.
        when (transaction.extTransactionTypeName) {
            "ACCRUAL_FUEL",
            "REDEMPTION_FUEL" ->  transaction.fuelTransaction = true
        }
    }
}
