/*
 * A list row that shows one product line of a transaction. bindView writes the name and the
 * quantity, adding an " LTR" suffix when showLtrUnit is set. It writes the value formatted as a
 * decimal with the currency after it. A discount line is filled in only when the external discount
 * amount is negative; otherwise the whole discount layout is hidden. The currency string and the
 * unit flag are fixed when the item is built, so all rows built with the same arguments format
 * alike.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.util.NumberUtilsKt;
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TrnProductResponse;
import com.enoc.yesrewards.R;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionProductItem extends BindableItem {

  private final TrnProductResponse item;
  private final String currency;
  private final boolean showLtrUnit;
  private final int layoutId = R.layout.item_transaction_product;

  public TransactionProductItem(Context context, TrnProductResponse item, String currency, boolean showLtrUnit) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(currency, "currency");
    this.item = item;
    this.currency = currency;
    this.showLtrUnit = showLtrUnit;
  }

  @Override
  public void bindView(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    TextView textView = view.findViewById(ViewIds.productItemNameLabel);
    Intrinsics.checkExpressionValueIsNotNull(textView, "view.productItemNameLabel");
    textView.setText(item.getName());
    textView = view.findViewById(ViewIds.productItemQuantityLabel);
    Intrinsics.checkExpressionValueIsNotNull(textView, "view.productItemQuantityLabel");
    // Shows the quantity followed by " LTR" only when showLtrUnit is true; otherwise the bare
    // quantity is shown.
    textView.setText(String.valueOf(item.getQuantity()) + (showLtrUnit ? " LTR" : ""));
    String txt = NumberUtilsKt.formatDecimal(item.getValue()) + " " + currency;
    textView = view.findViewById(ViewIds.productItemValueLabel);
    Intrinsics.checkExpressionValueIsNotNull(textView, "view.productItemValueLabel");
    textView.setText(txt);
    // Discounts count only when negative. An amount of zero or above sets the discount layout to
    // GONE, which also takes the space it would use out of the row.
    if (item.getExtAmountFromExtDiscounts() < 0) {
      textView = view.findViewById(ViewIds.productItemDiscountValueLabel);
      Intrinsics.checkExpressionValueIsNotNull(textView, "view.productItemDiscountValueLabel");
      // The negative amount is formatted as is, with the currency appended just like the value
      // line.
      textView.setText(NumberUtilsKt.formatDecimal(item.getExtAmountFromExtDiscounts()) + " " + currency);
    } else {
      LinearLayout layout = view.findViewById(ViewIds.productItemDiscountLayout);
      Intrinsics.checkExpressionValueIsNotNull(layout, "view.productItemDiscountLayout");
      layout.setVisibility(View.GONE);
    }
  }

  @Override
  public int getLayoutRes() {
    return layoutId;
  }
}
