/*
 * A list row that shows one Campaign. bindView fills the row's type label with the campaign type.
 * It fills the points label with the signed, formatted point count and the localized points
 * suffix. getLayoutRes gives the layout that the list inflates for this row, and the bound view
 * has to contain both labels.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.util.NumberUtilsKt;
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem;
import com.enoc.yesrewards.R;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignItem extends BindableItem {

  private final Context context;
  private final Campaign campaign;
  /**
   * The layout must hold the transactionCampaignItemType and transactionCampaignItemPoints views
   * that bindView looks up.
   */
  private final int layoutId = R.layout.item_transaction_campaign;

  public CampaignItem(Context context, Campaign campaign) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(campaign, "campaign");
    this.context = context;
    this.campaign = campaign;
  }

  @Override
  public void bindView(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    TextView textView = view.findViewById(ViewIds.transactionCampaignItemType);
    Intrinsics.checkExpressionValueIsNotNull(textView, "view.transactionCampaignItemType");
    textView.setText(campaign.getType());
    // Builds the formatSigned text of the points, then a space, then the generic_pts string in the
    // context's locale.
    String txt = NumberUtilsKt.formatSigned(campaign.getPoints()) + " " + context.getString(R.string.generic_pts);
    textView = view.findViewById(ViewIds.transactionCampaignItemPoints);
    Intrinsics.checkExpressionValueIsNotNull(textView, "view.transactionCampaignItemPoints");
    textView.setText(txt);
  }

  @Override
  public int getLayoutRes() {
    return layoutId;
  }
}
