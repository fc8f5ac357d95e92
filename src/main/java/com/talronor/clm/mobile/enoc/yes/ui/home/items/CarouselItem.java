package com.talronor.clm.mobile.enoc.yes.ui.home.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.enoc.yesrewards.R;
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider;
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarousel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One page of the offers home carousel: the CMS image with its header and sub-header. getItem
 * exposes the carousel entry, so the click handler can read its link and the diff its order.
 */
public final class CarouselItem extends BindableItem {

    private final CmsCarousel item;
    private final Glider glider;

    public CarouselItem(CmsCarousel item, Glider glider) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(glider, "glider");
        this.item = item;
        this.glider = glider;
    }

    /**
     * A constant, so BindableItem already reads the right layout while the item is being built.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_carousel;
    }

    @Override
    public void bindView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ((TextView) view.findViewById(R.id.offerHomeTitleLabel)).setText(this.item.getHeader());
        ((TextView) view.findViewById(R.id.offerHomeTextLabel)).setText(this.item.getSubHeader());
        this.glider.loadImage(this.item.getImageUrl(), (ImageView) view.findViewById(R.id.offerHomeImage), OfferItem.ErrorImage.INSTANCE);
    }

    public final CmsCarousel getItem() {
        return this.item;
    }
}
