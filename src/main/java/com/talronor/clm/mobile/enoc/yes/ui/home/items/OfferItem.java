package com.talronor.clm.mobile.enoc.yes.ui.home.items;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.enoc.yesrewards.R;
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.GlideRequestBuilder;
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider;
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem;
import com.talronor.clm.mobile.enoc.yes.repository.ImageLinkerKt;
import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity;
import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Offer or charity campaign row: its image with the title below. Offers and charities share the
 * row through OfferModel, so a click hands back the code of whichever it shows.
 */
public final class OfferItem extends BindableItem {

    private final OfferModel model;
    private final Glider glider;

    // Defaults constructor: bit 4 of mask replaces index with 0.
    public OfferItem(OfferModel model, Glider glider, int index, int mask, DefaultConstructorMarker marker) {
        this(model, glider, (mask & 4) != 0 ? 0 : index);
    }

    public OfferItem(OfferModel model, Glider glider) {
        this(model, glider, 0);
    }

    /**
     * index is taken for the same call shape as CouponItem; every position binds the same way.
     */
    public OfferItem(OfferModel model, Glider glider, int index) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(glider, "glider");
        this.model = model;
        this.glider = glider;
    }

    /**
     * A constant, so BindableItem already reads the right layout while the item is being built.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_offer;
    }

    @Override
    public void bindView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ((TextView) view.findViewById(R.id.itemOfferTitleLabel)).setText(this.model.getTitle());
        // A special offer shows its ribbon; charities never do.
        view.findViewById(R.id.itemOfferSpecialLabel).setVisibility(this.model.isSpecial() ? View.VISIBLE : View.GONE);
        ImageView image = (ImageView) view.findViewById(R.id.itemOfferImage);
        this.glider.loadImage(this.model.getImageUrl(), image, ErrorImage.INSTANCE);
    }

    public final OfferModel getModel() {
        return this.model;
    }

    /**
     * Shows the shared error background when the image cannot be loaded.
     */
    static final class ErrorImage implements Function1<GlideRequestBuilder<Drawable>, Unit> {
        static final ErrorImage INSTANCE = new ErrorImage();

        @Override
        public Unit invoke(GlideRequestBuilder<Drawable> builder) {
            builder.error(R.drawable.drawable_error_background);
            return Unit.INSTANCE;
        }
    }

    /**
     * What the row shows. id identifies the row: it is made from the code, because offers found
     * by a search come without a database id; modelId is the same value under the name the diffing
     * callers read.
     */
    public static final class OfferModel {
        public static final ModelFactory FACTORY = ModelFactory.INSTANCE;

        private final long id;
        private final String code;
        private final String title;
        private final String imageUrl;
        private final boolean special;

        public OfferModel(long id, String code, String title, String imageUrl, boolean special) {
            Intrinsics.checkParameterIsNotNull(code, "code");
            this.id = id;
            this.code = code;
            this.title = title;
            this.imageUrl = imageUrl;
            this.special = special;
        }

        public final long getId() {
            return this.id;
        }

        public final long getModelId() {
            return this.id;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final boolean isSpecial() {
            return this.special;
        }
    }

    /**
     * Builds row models from offers and charity campaigns. One object, reached as
     * OfferModel.FACTORY and as ModelFactory.INSTANCE.
     */
    public static final class ModelFactory {
        public static final ModelFactory INSTANCE = new ModelFactory();

        private ModelFactory() {
        }

        private static long idOf(String code) {
            return code.hashCode();
        }

        public final OfferModel create(OfferResponse offer) {
            Intrinsics.checkParameterIsNotNull(offer, "offer");
            return new OfferModel(idOf(offer.getCode()), offer.getCode(), offer.getName(), ImageLinkerKt.getImageUrl(offer), offer.getSpecialOffer());
        }

        public final OfferModel create(Charity charity) {
            Intrinsics.checkParameterIsNotNull(charity, "charity");
            return new OfferModel(idOf(charity.getCode()), charity.getCode(), charity.getName(), charity.getSmallImageUrl(), false);
        }

        public final OfferModel from(OfferResponse offer) {
            return create(offer);
        }

        public final OfferModel from(Charity charity) {
            return create(charity);
        }

        public final OfferModel fromCharity(Charity charity) {
            return create(charity);
        }
    }
}
