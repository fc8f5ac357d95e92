package com.talronor.clm.mobile.enoc.yes.ui.home.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.enoc.yesrewards.R;
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider;
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem;
import com.talronor.clm.mobile.enoc.yes.repository.ImageLinkerKt;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stamp card row: the card's image and name, the partner icon, and the stamps of the current
 * round as a bar and as "collected/limit".
 */
public final class StampItem extends BindableItem {

    private final StampModel model;
    private final Glider glider;

    // Defaults constructor: bit 4 of mask replaces index with 0.
    public StampItem(StampModel model, Glider glider, int index, int mask, DefaultConstructorMarker marker) {
        this(model, glider, (mask & 4) != 0 ? 0 : index);
    }

    public StampItem(StampModel model, Glider glider) {
        this(model, glider, 0);
    }

    /**
     * index is taken for the same call shape as CouponItem; every position binds the same way.
     */
    public StampItem(StampModel model, Glider glider, int index) {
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
        return R.layout.item_stamp;
    }

    @Override
    public void bindView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ((TextView) view.findViewById(R.id.itemStampSmallLabel)).setText(this.model.getTitle());
        // As on the card's own screen: the counter runs over rounds of counterLimit stamps, and the
        // bar shows the current round. A card without a limit shows an empty bar and the raw count.
        long limit = this.model.getCounterLimit();
        long value = Math.max(this.model.getCounterValue(), 0L);
        long round = limit > 0L ? value % limit : value;
        ProgressBar progress = (ProgressBar) view.findViewById(R.id.itemStampBigProgress);
        progress.setMax((int) Math.max(limit, 0L));
        progress.setProgress((int) round);
        ((TextView) view.findViewById(R.id.itemStampBigLabel)).setText(round + "/" + Math.max(limit, 0L));
        this.glider.loadImage(this.model.getImageUrl(), (ImageView) view.findViewById(R.id.itemStampBigImage), OfferItem.ErrorImage.INSTANCE);
        this.glider.loadImage(this.model.getPartnerIconUrl(), (ImageView) view.findViewById(R.id.itemStampSmallIcon), PartnerImageConfigurer.INSTANCE);
    }

    public final StampModel getModel() {
        return this.model;
    }

    /**
     * What the row shows. id is made from the card's counter code, like OfferModel's; modelId is
     * the same value under the name the diffing callers read.
     */
    public static final class StampModel {
        public static final ModelFactory FACTORY = ModelFactory.INSTANCE;

        private final long id;
        private final String code;
        private final String title;
        private final String imageUrl;
        private final String partnerIconUrl;
        private final long counterValue;
        private final long counterLimit;

        public StampModel(long id, String code, String title, String imageUrl, String partnerIconUrl, long counterValue, long counterLimit) {
            Intrinsics.checkParameterIsNotNull(code, "code");
            this.id = id;
            this.code = code;
            this.title = title;
            this.imageUrl = imageUrl;
            this.partnerIconUrl = partnerIconUrl;
            this.counterValue = counterValue;
            this.counterLimit = counterLimit;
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

        public final String getPartnerIconUrl() {
            return this.partnerIconUrl;
        }

        public final long getCounterValue() {
            return this.counterValue;
        }

        public final long getCounterLimit() {
            return this.counterLimit;
        }
    }

    /**
     * Builds row models from stamp cards, reached as StampModel.FACTORY.
     */
    public static final class ModelFactory {
        public static final ModelFactory INSTANCE = new ModelFactory();

        private ModelFactory() {
        }

        public final StampModel from(StampResponse stamp) {
            Intrinsics.checkParameterIsNotNull(stamp, "stamp");
            return new StampModel(stamp.getCounterCode().hashCode(), stamp.getCounterCode(), stamp.getStampCardName(),
                    ImageLinkerKt.getImageUrl(stamp), ImageLinkerKt.getPartnerIconUrl(stamp), stamp.getCounterValue(), stamp.getCounterLimit());
        }

        public final StampModel fromResponse(StampResponse stamp) {
            return from(stamp);
        }
    }
}
