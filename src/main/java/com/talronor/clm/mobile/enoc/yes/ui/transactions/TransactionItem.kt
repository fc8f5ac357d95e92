package com.talronor.clm.mobile.enoc.yes.ui.transactions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.enoc.yesrewards.R
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.Transaction
import com.talronor.clm.mobile.enoc.yes.util.DateFormats
import com.talronor.clm.mobile.enoc.yes.util.formatGrouped
import kotlin.math.abs

/**
 * One row of a transaction list: the partner (or the transaction type when there is none), the
 * date and the signed points. The divider under the row is left out for the last row of a card.
 */
class TransactionItem(
    val transaction: Transaction,
    private val showDivider: Boolean = true
) : BindableItem() {

    override val layoutRes: Int
        get() = R.layout.item_transaction

    override fun bindView(view: View) {
        view.findViewById<ImageView>(R.id.transactionItemImage).setImageResource(
            if (transaction.isRedemption) R.drawable.transaction_item_redeem else R.drawable.transaction_item_earn
        )
        view.findViewById<TextView>(R.id.transactionItemTitleLabel).text =
            transaction.partnerName?.takeIf { it.isNotBlank() } ?: transaction.typeName.orEmpty()
        view.findViewById<TextView>(R.id.transactionItemDateLabel).text =
            transaction.date.format(DateFormats.EXPIRY_DATE)
        // Redemptions take points away, so they are shown with a minus; zero gets no sign.
        val sign = if (transaction.points == 0L) "" else if (transaction.isRedemption) "-" else "+"
        view.findViewById<TextView>(R.id.transactionItemPtsLabel).text =
            view.context.getString(R.string.transaction_item_points, sign + abs(transaction.points).formatGrouped())
        view.findViewById<View>(R.id.transactionItemBottomDivider).setVisible(showDivider)
    }
}
