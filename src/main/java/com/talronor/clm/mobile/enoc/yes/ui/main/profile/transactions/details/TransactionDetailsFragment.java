/*
 * Shows one transaction, identified by a long code that newInstance stores in the fragment
 * arguments. onCreate reads that code and asks the view model, resolved through Koin, to load it.
 * onViewCreated attaches two RecyclerView adapters, sets up two rotating arrows, the toolbar and
 * the click listeners, and then observes the view model's state. Each emitted TransactionDetails
 * is bound into the views, and a Code 128 barcode of the id is drawn once the image view has been
 * laid out. The campaign and product sections are shown and hidden from their header buttons, and
 * each tap logs a Firebase Analytics event.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.base.TransactionTypeFormatter;
import com.talronor.clm.mobile.enoc.yes.base.ViewUtilsKt;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TrnProductResponse;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The view model type argument ties BaseFragment to TransactionDetailsViewModel. All view access
 * in this class goes through getViewById, so every lookup needs the fragment's view to exist.
 */
public final class TransactionDetailsFragment extends BaseFragment<TransactionDetailsViewModel> {
    /**
     * Index 0 refers to the viewModel property and index 1 to firebaseAnalytics. The two lazy
     * getters below read these entries by those indices, so the order of the array must stay as it
     * is.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionDetailsFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/profile/transactions/details/TransactionDetailsViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionDetailsFragment.class), "firebaseAnalytics", "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to found views. It is created on the first lookup and emptied in
     * onDestroyView, so a recreated view never gets stale references.
     */
    private HashMap viewCache;
    private final int layoutId = R.layout.fragment_transactions_details;
    /**
     * Built on first access, which is normally the getViewModel call in onCreate. The view model
     * is resolved through Koin for this fragment, with no qualifier and no parameters, and later
     * accesses return that same instance.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new Function0<ViewModel>() {
        @Override
        public final ViewModel invoke() {
            org.koin.core.qualifier.Qualifier qualifier = null;
            Function0 parameters = null;
            return LifecycleOwnerExtKt.getViewModel(TransactionDetailsFragment.this, Reflection.getOrCreateKotlinClass(TransactionDetailsViewModel.class), qualifier, parameters);
        }
    });
    /**
     * Resolves FirebaseAnalytics from the Koin root scope the first time it is needed, when the
     * first button tap logs an event. The result is cast in getFirebaseAnalytics.
     */
    private final Lazy firebaseAnalyticsLazy = LazyKt.lazy(new Function0<Object>() {
        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = TransactionDetailsFragment.this;
            org.koin.core.qualifier.Qualifier qualifier = null;
            Function0 parameters = null;
            return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), qualifier, parameters);
        }
    });
    /**
     * One encoder instance is reused for every barcode that BarcodeTask draws.
     */
    private final BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
    /**
     * Both adapters are fields, so they outlive the fragment's view. onDestroyView therefore
     * detaches them from their RecyclerViews.
     */
    private final FastItemAdapter<CampaignItem> campaignAdapter = new FastItemAdapter<>();
    private final FastItemAdapter<TransactionProductItem> productAdapter = new FastItemAdapter<>();
    /**
     * setupArrow configures each drawable with a 0 to 180 degree range. The click listeners then
     * switch it with ViewUtilsKt.rotate and unrotate to match whether its section is open.
     */
    private final RotateDrawable campaignsArrowDrawable = new RotateDrawable();
    private final RotateDrawable productsArrowDrawable = new RotateDrawable();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The code goes into the arguments under "b_transaction_code", the same key onCreate
         * reads. For example, newInstance(42L) makes onCreate call loadTransaction(42).
         */
        public final TransactionDetailsFragment newInstance(long transactionCode) {
            TransactionDetailsFragment transactionDetailsFragment = new TransactionDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("b_transaction_code", transactionCode);
            transactionDetailsFragment.setArguments(bundle);
            return transactionDetailsFragment;
        }
    }

    /**
     * Must run after setupArrow in onViewCreated, because the toggle listeners act on arrows that
     * are already attached to the buttons. It needs a live view: getViewById returns null without
     * one, and calling a method on that null would throw.
     */
    private final void setupClickListeners() {
        ((Toolbar) getViewById(ViewIds.transactionDetailsToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Logs the event before navigating, so the back action is recorded even if
                // navigation tears down this screen.
                TransactionDetailsFragment.access$getFirebaseAnalytics$p(TransactionDetailsFragment.this).logEvent("transaction_details_back_action", null);
                TransactionDetailsFragment.this.getViewModel().navigateBack();
            }
        });
        ((TextView) getViewById(ViewIds.transactionCampaignsButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TransactionDetailsFragment.access$getFirebaseAnalytics$p(TransactionDetailsFragment.this).logEvent("transaction_details_toggle_campaigns", null);
                Group group = (Group) TransactionDetailsFragment.this.getViewById(ViewIds.transactionCampaignsGroup);
                Intrinsics.checkNotNullExpressionValue(group, "transactionCampaignsGroup");
                // A visibility of 0 is View.VISIBLE. So z is true when the campaign section is
                // currently open.
                boolean z = group.getVisibility() == 0;
                RotateDrawable arrowDrawable = TransactionDetailsFragment.access$getCampaignsArrowDrawable$p(TransactionDetailsFragment.this);
                // Open section: the arrow is unrotated and the group hidden. Closed section: the
                // arrow is rotated and the group shown. Because both come from the same z, the
                // arrow and the group stay in step.
                if (z) {
                    ViewUtilsKt.unrotate(arrowDrawable);
                } else {
                    ViewUtilsKt.rotate(arrowDrawable);
                }
                Group group2 = (Group) TransactionDetailsFragment.this.getViewById(ViewIds.transactionCampaignsGroup);
                Intrinsics.checkNotNullExpressionValue(group2, "transactionCampaignsGroup");
                // true ^ z is simply !z, which flips the group's visibility.
                ViewUtilsKt.setVisible(group2, true ^ z);
            }
        });
        ((TextView) getViewById(ViewIds.transactionProductButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TransactionDetailsFragment.access$getFirebaseAnalytics$p(TransactionDetailsFragment.this).logEvent("transaction_details_toggle_products", null);
                Group group = (Group) TransactionDetailsFragment.this.getViewById(ViewIds.transactionProductGroup);
                Intrinsics.checkNotNullExpressionValue(group, "transactionProductGroup");
                // Same toggle as the campaigns button, applied to the product group and its arrow.
                boolean z = group.getVisibility() == 0;
                RotateDrawable arrowDrawable = TransactionDetailsFragment.access$getProductsArrowDrawable$p(TransactionDetailsFragment.this);
                if (z) {
                    ViewUtilsKt.unrotate(arrowDrawable);
                } else {
                    ViewUtilsKt.rotate(arrowDrawable);
                }
                Group group2 = (Group) TransactionDetailsFragment.this.getViewById(ViewIds.transactionProductGroup);
                Intrinsics.checkNotNullExpressionValue(group2, "transactionProductGroup");
                ViewUtilsKt.setVisible(group2, true ^ z);
            }
        });
    }

    /**
     * Gives the barcode task in the state observer access to the private encoder.
     */
    public static final BarcodeEncoder access$getBarcodeEncoder$p(TransactionDetailsFragment transactionDetailsFragment) {
        return transactionDetailsFragment.barcodeEncoder;
    }

    /**
     * Lets bindDetails replace the campaign items on each state emission.
     */
    public static final FastItemAdapter access$getCampaignAdapter$p(TransactionDetailsFragment transactionDetailsFragment) {
        return transactionDetailsFragment.campaignAdapter;
    }

    /**
     * Used by the campaigns toggle listener to rotate or unrotate its arrow.
     */
    public static final RotateDrawable access$getCampaignsArrowDrawable$p(TransactionDetailsFragment transactionDetailsFragment) {
        return transactionDetailsFragment.campaignsArrowDrawable;
    }

    /**
     * Lets bindDetails replace the product items on each state emission.
     */
    public static final FastItemAdapter access$getProductAdapter$p(TransactionDetailsFragment transactionDetailsFragment) {
        return transactionDetailsFragment.productAdapter;
    }

    public static final RotateDrawable access$getProductsArrowDrawable$p(TransactionDetailsFragment transactionDetailsFragment) {
        return transactionDetailsFragment.productsArrowDrawable;
    }

    /**
     * Reaches the analytics instance through the lazy getter, so the first click resolves it from
     * Koin.
     */
    public static final FirebaseAnalytics access$getFirebaseAnalytics$p(TransactionDetailsFragment transactionDetailsFragment) {
        return transactionDetailsFragment.getFirebaseAnalytics();
    }

    /**
     * Wraps the ic_down icon so it can turn between 0 and 180 degrees. The drawable is placed in
     * the third slot, the end side (right in left-to-right layouts, left in right-to-left ones).
     */
    private final void setupArrow(RotateDrawable rotateDrawable, TextView textView) {
        rotateDrawable.setDrawable(textView.getContext().getDrawable(R.drawable.ic_down));
        rotateDrawable.setFromDegrees(0.0f);
        rotateDrawable.setToDegrees(180.0f);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, rotateDrawable, (Drawable) null);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // The map may still be null if no view was ever looked up, hence the check.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected TransactionDetailsViewModel getViewModel() {
        // The first call creates the view model through the lazy initializer, and later calls
        // return the same instance.
        Lazy lazy = this.viewModelLazy;
        KProperty kProperty = delegatedProperties[0];
        return (TransactionDetailsViewModel) lazy.getValue();
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalyticsLazy;
        // The lazy yields Object, so the result is cast here. The first call triggers the Koin
        // lookup.
        KProperty kProperty = delegatedProperties[1];
        return (FirebaseAnalytics) lazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first so the base setup is done before any views are touched here.
        super.onViewCreated(view, bundle);
        // Adapters are attached before the state is observed, so the first binding can fill the
        // lists right away.
        RecyclerView recyclerView = (RecyclerView) getViewById(ViewIds.transactionCampaignList);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "transactionCampaignList");
        recyclerView.setAdapter(this.campaignAdapter);
        RecyclerView recyclerView2 = (RecyclerView) getViewById(ViewIds.transactionProductsList);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "transactionProductsList");
        recyclerView2.setAdapter(this.productAdapter);
        RotateDrawable rotateDrawable = this.campaignsArrowDrawable;
        TextView textView = (TextView) getViewById(ViewIds.transactionCampaignsButton);
        Intrinsics.checkNotNullExpressionValue(textView, "transactionCampaignsButton");
        setupArrow(rotateDrawable, textView);
        RotateDrawable rotateDrawable2 = this.productsArrowDrawable;
        TextView textView2 = (TextView) getViewById(ViewIds.transactionProductButton);
        Intrinsics.checkNotNullExpressionValue(textView2, "transactionProductButton");
        setupArrow(rotateDrawable2, textView2);
        Toolbar toolbar = (Toolbar) getViewById(ViewIds.transactionDetailsToolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "transactionDetailsToolbar");
        // The toolbar is passed to BaseFragment's setupToolbar. Its navigation listener is set
        // afterwards in setupClickListeners.
        setupToolbar(toolbar);
        setupClickListeners();
        // Observing comes last, after every view is configured, so each binding finds the
        // adapters, arrows and listeners already in place.
        LiveDataUtilsKt.observeLiveData(this, getViewModel().getState(), new Function1<TransactionDetails, Unit>() {

            // Draws the transaction id as a Code 128 barcode once the image view has been measured.
            final class BarcodeTask implements Runnable {
                /**
                 * The snapshot whose id gets encoded. Each state emission posts a new task with
                 * its own snapshot.
                 */
                final TransactionDetails details;

                BarcodeTask(TransactionDetails transactionDetails) {
                    this.details = transactionDetails;
                }

                @Override
                public final void run() {
                    // The size comes from the image view's measured width and height, so a later
                    // call uses the current layout. Any exception from encoding is caught, and the
                    // image keeps its previous bitmap.
                    try {
                        ImageView imageView = (ImageView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionBarcodeImage);
                        BarcodeEncoder encoder = TransactionDetailsFragment.access$getBarcodeEncoder$p(TransactionDetailsFragment.this);
                        String id = this.details.getId();
                        BarcodeFormat format = BarcodeFormat.CODE_128;
                        ImageView imageView2 = (ImageView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionBarcodeImage);
                        Intrinsics.checkNotNullExpressionValue(imageView2, "transactionBarcodeImage");
                        int measuredWidth = imageView2.getMeasuredWidth();
                        ImageView imageView3 = (ImageView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionBarcodeImage);
                        Intrinsics.checkNotNullExpressionValue(imageView3, "transactionBarcodeImage");
                        imageView.setImageBitmap(encoder.encodeBitmap(id, format, measuredWidth, imageView3.getMeasuredHeight()));
                    } catch (Exception unused) {
                    }
                }
            }

            @Override
            public Unit invoke(TransactionDetails transactionDetails) {
                // Returns Unit to fit the Function1 callback shape.
                bindDetails(transactionDetails);
                return Unit.INSTANCE;
            }

            // Rebinds every field from scratch, so any state emitted later overwrites values and
            // visibilities set by an earlier one.
            public final void bindDetails(TransactionDetails transactionDetails) {
                TextView textView3 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionDate);
                Intrinsics.checkNotNullExpressionValue(textView3, "transactionDate");
                textView3.setText(transactionDetails.getDate());
                TextView textView4 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionId);
                Intrinsics.checkNotNullExpressionValue(textView4, "transactionId");
                textView4.setText(transactionDetails.getId());
                // Charity transactions show a fixed string resource instead of the name from the
                // data.
                if (!transactionDetails.isCharity()) {
                    TextView textView5 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionName);
                    Intrinsics.checkNotNullExpressionValue(textView5, "transactionName");
                    textView5.setText(transactionDetails.getName());
                } else {
                    ((TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionName)).setText(R.string.transaction_details_charity_name);
                }
                TextView textView6 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionName);
                Intrinsics.checkNotNullExpressionValue(textView6, "transactionName");
                String name = transactionDetails.getName();
                boolean z = false;
                // Shows the name when it is non-blank, or when the transaction is a charity one.
                // For example, a name of "  " on a non-charity transaction hides the view, but the
                // same name on a charity transaction shows it with the charity text.
                ViewUtilsKt.setVisible(textView6, ((name == null || StringsKt.isBlank(name)) ? 1 : 0) == 0 || transactionDetails.isCharity());
                TextView textView7 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionNameLabel);
                Intrinsics.checkNotNullExpressionValue(textView7, "transactionNameLabel");
                String name2 = transactionDetails.getName();
                // The label follows the same rule as the value, so the two always appear together.
                ViewUtilsKt.setVisible(textView7, ((name2 == null || StringsKt.isBlank(name2)) ? 1 : 0) == 0 || transactionDetails.isCharity());
                TextView textView8 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionPartner);
                Intrinsics.checkNotNullExpressionValue(textView8, "transactionPartner");
                textView8.setText(transactionDetails.getPartner());
                TextView textView9 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionPartner);
                Intrinsics.checkNotNullExpressionValue(textView9, "transactionPartner");
                String partner = transactionDetails.getPartner();
                // The partner value is shown only when it is non-null and non-blank.
                ViewUtilsKt.setVisible(textView9, !(partner == null || StringsKt.isBlank(partner)));
                TextView textView10 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionPartnerLabel);
                Intrinsics.checkNotNullExpressionValue(textView10, "transactionPartnerLabel");
                String partner2 = transactionDetails.getPartner();
                ViewUtilsKt.setVisible(textView10, !(partner2 == null || StringsKt.isBlank(partner2)));
                // Charity transactions relabel the partner row and use a fixed donation type.
                // Otherwise the type name is formatted only when it differs from ""; when it
                // equals "", the type view keeps whatever text it already had.
                if (transactionDetails.isCharity()) {
                    ((TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionPartnerLabel)).setText(R.string.charity_donate_list_title);
                    ((TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionType)).setText(R.string.transaction_details_donation);
                } else if (!Intrinsics.areEqual(transactionDetails.getTypeName(), "")) {
                    TextView textView11 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionType);
                    Intrinsics.checkNotNullExpressionValue(textView11, "transactionType");
                    TransactionTypeFormatter.Companion companion = TransactionTypeFormatter.Companion;
                    String typeName = transactionDetails.getTypeName();
                    // The context comes from the view passed to onViewCreated, which the callback
                    // captures.
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    textView11.setText(companion.formatTypeName(typeName, context));
                }
                Group group = (Group) TransactionDetailsFragment.this.getViewById(ViewIds.transactionTotalPointsGroup);
                Intrinsics.checkNotNullExpressionValue(group, "transactionTotalPointsGroup");
                // The total points row is shown only for redemption transactions.
                ViewUtilsKt.setVisible(group, transactionDetails.isRedemption());
                TextView textView12 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionTotalPoints);
                Intrinsics.checkNotNullExpressionValue(textView12, "transactionTotalPoints");
                // Joins the points with a space and the generic points suffix. For example, points
                // 120 becomes "120 " followed by that string.
                textView12.setText(transactionDetails.getPoints() + " " + TransactionDetailsFragment.this.requireContext().getString(R.string.generic_pts));
                TextView textView13 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionCampaignsTotalPoints);
                Intrinsics.checkNotNullExpressionValue(textView13, "transactionCampaignsTotalPoints");
                textView13.setText(transactionDetails.getTotalCampaignPoints() + " " + TransactionDetailsFragment.this.requireContext().getString(R.string.generic_pts));
                TextView textView14 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionCampaignsButton);
                Intrinsics.checkNotNullExpressionValue(textView14, "transactionCampaignsButton");
                String pointsType = transactionDetails.getPointsType();
                // The campaigns button needs both a non-blank pointsType and a non-empty campaigns
                // list. Either one missing hides it.
                ViewUtilsKt.setVisible(textView14, ((pointsType == null || StringsKt.isBlank(pointsType)) ? 1 : 0) == 0 && (transactionDetails.getCampaigns().isEmpty() ^ true));
                View viewById = TransactionDetailsFragment.this.getViewById(ViewIds.transactionCampaignDivider);
                Intrinsics.checkNotNullExpressionValue(viewById, "transactionCampaignDivider");
                String pointsType2 = transactionDetails.getPointsType();
                // The divider uses the same condition as the campaigns button, so the two show and
                // hide together.
                ViewUtilsKt.setVisible(viewById, ((pointsType2 == null || StringsKt.isBlank(pointsType2)) ? 1 : 0) == 0 && (transactionDetails.getCampaigns().isEmpty() ^ true));
                FastItemAdapter campaignAdapter = TransactionDetailsFragment.access$getCampaignAdapter$p(TransactionDetailsFragment.this);
                List<Campaign> campaigns = transactionDetails.getCampaigns();
                // collectionSizeOrDefault returns the list size here because a List is a
                // Collection, so the ArrayList is sized exactly.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(campaigns, 10));
                for (Campaign campaign : campaigns) {
                    arrayList.add(new CampaignItem(TransactionDetailsFragment.this.requireContext(), campaign));
                }
                // set replaces every existing item, so campaigns from an earlier emission do not
                // stay behind.
                campaignAdapter.set(arrayList);
                FastItemAdapter productAdapter = TransactionDetailsFragment.access$getProductAdapter$p(TransactionDetailsFragment.this);
                List<TrnProductResponse> products = transactionDetails.getProducts();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                for (TrnProductResponse trnProductResponse : products) {
                    // Each product item receives the transaction-level currency and fuel flag,
                    // because a single product response is not given that information.
                    arrayList2.add(new TransactionProductItem(TransactionDetailsFragment.this.requireContext(), trnProductResponse, transactionDetails.getCurrency(), transactionDetails.isFuelTransaction()));
                }
                productAdapter.set(arrayList2);
                TextView textView15 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionProductTotalPoints);
                Intrinsics.checkNotNullExpressionValue(textView15, "transactionProductTotalPoints");
                // The product total is the value followed by a space and the currency code.
                textView15.setText(transactionDetails.getTotalValue() + " " + transactionDetails.getCurrency());
                TextView textView16 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionProductButton);
                Intrinsics.checkNotNullExpressionValue(textView16, "transactionProductButton");
                // The product button and its divider are hidden when there are no products.
                ViewUtilsKt.setVisible(textView16, !transactionDetails.getProducts().isEmpty());
                View viewById2 = TransactionDetailsFragment.this.getViewById(ViewIds.transactionProductDivider);
                Intrinsics.checkNotNullExpressionValue(viewById2, "transactionProductDivider");
                ViewUtilsKt.setVisible(viewById2, !transactionDetails.getProducts().isEmpty());
                ((ImageView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionBarcodeImage)).post(new BarcodeTask(transactionDetails));
                TextView textView17 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionSiteNo);
                Intrinsics.checkNotNullExpressionValue(textView17, "transactionSiteNo");
                textView17.setText(transactionDetails.getSiteNo());
                TextView textView18 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionSiteNoLabel);
                Intrinsics.checkNotNullExpressionValue(textView18, "transactionSiteNoLabel");
                String siteNo = transactionDetails.getSiteNo();
                // The site number label and its value both require a non-null, non-blank siteNo.
                ViewUtilsKt.setVisible(textView18, !(siteNo == null || StringsKt.isBlank(siteNo)));
                TextView textView19 = (TextView) TransactionDetailsFragment.this.getViewById(ViewIds.transactionSiteNo);
                Intrinsics.checkNotNullExpressionValue(textView19, "transactionSiteNo");
                String siteNo2 = transactionDetails.getSiteNo();
                // z starts as false, set at its declaration before the name checks, and is only
                // set to true here.
                if (!(siteNo2 == null || StringsKt.isBlank(siteNo2))) {
                    z = true;
                }
                ViewUtilsKt.setVisible(textView19, z);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Loading starts in onCreate, before any view exists. The state is observed later in
        // onViewCreated.
        super.onCreate(bundle);
        TransactionDetailsViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        // If there are no arguments, or the key is missing, the code becomes 0L, since
        // Bundle.getLong defaults to 0.
        viewModel.loadTransaction(arguments != null ? arguments.getLong("b_transaction_code") : 0L);
    }

    @Override
    public void onDestroyView() {
        // The adapters are fields that live longer than these RecyclerViews. Clearing them here,
        // while the view still exists, keeps the old views from being held by the adapters.
        RecyclerView recyclerView = (RecyclerView) getViewById(ViewIds.transactionCampaignList);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "transactionCampaignList");
        recyclerView.setAdapter(null);
        RecyclerView recyclerView2 = (RecyclerView) getViewById(ViewIds.transactionProductsList);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "transactionProductsList");
        recyclerView2.setAdapter(null);
        // The cache is cleared after super, so the lookups above could still use the cached views.
        // A newly created view then repopulates the cache.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    // Looks up views by id and caches them until the cache is cleared.
    public View getViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Cached entries are returned directly, so a view replaced without clearing the cache
        // would come back stale.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            // Without a view, null is returned and nothing is cached, so a later call can still
            // find the real view.
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null from findViewById is stored too, but a null entry fails the check above, so
            // the next call searches again.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
