/*
 * Shows the card screen: name, points, formatted member number and a CODE_128 barcode of that
 * number, all driven by the view model's state. onViewCreated records the window brightness and
 * starts observing. Each state fills the text views, asks the widgets to refresh and, for a
 * non-blank member number, posts a BarcodeRenderTask. onResume forces full brightness and onPause
 * restores the recorded value. Views come from a per-fragment cache keyed by id.
 */
package com.talronor.clm.mobile.enoc.yes.ui.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.ui.launcher.EnocWidgetBarcode;
import com.talronor.clm.mobile.enoc.yes.ui.launcher.EnocWidgetCard;
import com.talronor.clm.mobile.enoc.yes.util.TextFormatter;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.enoc.yesrewards.R;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class CardFragment extends BaseFragment<CustomerDetailsViewModel> {
   /**
    * Holds the reflected viewModel property; getViewModel reads its single entry but takes the
    * value from the lazy delegate.
    */
   static final KProperty[] $$delegatedProperties;
   public static final CardFragment.Companion Companion;
   private final int layoutId;
   /**
    * Window brightness captured in onViewCreated and restored in onPause. It is -1 when no window
    * could be read, which WindowManager.LayoutParams treats as no override, so the user's own
    * setting applies.
    */
   private float originalBrightness;
   /**
    * One encoder per fragment, reused by every barcode render through access$getBarcodeEncoder$p.
    */
   private final BarcodeEncoder barcodeEncoder;
   /**
    * Filled on the first getViewModel call by CardViewModelLazy, then reused.
    */
   private final Lazy viewModel$delegate = LazyKt.lazy(new CardViewModelLazy(this, null, null));
   private HashMap viewCache;

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/earn/card/CardViewModel;");
      Reflection.property1(viewModelProperty);
      properties[0] = viewModelProperty;
      $$delegatedProperties = properties;
      Companion = new CardFragment.Companion((DefaultConstructorMarker)null);
   }

   public CardFragment() {
      this.layoutId = R.layout.fragment_card;
      this.barcodeEncoder = new BarcodeEncoder();
   }

   /**
    * Static helpers like this one let the package's callback classes reach private members of the
    * fragment.
    */
   public static final BarcodeEncoder access$getBarcodeEncoder$p(CardFragment fragment) {
      return fragment.barcodeEncoder;
   }

   public static final void access$refreshWidgets(CardFragment fragment) {
      fragment.sendWidgetBroadcasts();
   }

   public static final void access$showBarcode(CardFragment fragment, String barcode) {
      fragment.renderBarcode(barcode);
   }

   /**
    * If the activity, window or attributes is missing, nothing changes. setAttributes is needed
    * because changing the field on the params object alone does not apply it to the window.
    */
   private final void applyScreenBrightness(float screenBrightness) {
      Activity activity = this.getActivity();
      if(activity != null) {
         Window window = activity.getWindow();
         if(window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if(attributes != null) {
               attributes.screenBrightness = screenBrightness;
               window.setAttributes(attributes);
            }
         }
      }
   }

   /**
    * Posting defers the render to the view's queue on the main thread, so it runs after the
    * current state callback returns instead of inside it.
    */
   private final void renderBarcode(String barcode) {
      ((ImageView)this._$_findCachedViewById(ViewIds.cardBarcode)).post(new BarcodeRenderTask(this, barcode));
   }

   // Asks the home screen widgets to refresh their card data.
   private final void sendWidgetBroadcasts() {
      Intent cardIntent = new Intent(this.getContext(), EnocWidgetCard.class);
      cardIntent.setAction("ACTION_ENOCWIDGET");
      this.getContext().sendBroadcast(cardIntent);
      Intent barcodeIntent = new Intent(this.getContext(), EnocWidgetBarcode.class);
      barcodeIntent.setAction("ACTION_ENOCWIDGET_BARCODE");
      this.getContext().sendBroadcast(barcodeIntent);
   }

   private final void setupToolbar() {
      ((Toolbar)this._$_findCachedViewById(ViewIds.cardToolbar)).setTitle(R.string.card_title);
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap viewCache = this.viewCache;
      if(viewCache != null) {
         viewCache.clear();
      }

   }

   /**
    * On a cache miss the view is found under the root and stored; with no root view it returns
    * null and caches nothing. A miss that finds no view stores null, so later calls search again.
    */
   public View _$_findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   protected int getLayoutId() {
      return this.layoutId;
   }

   @Override
   protected CustomerDetailsViewModel getViewModel() {
      Lazy lazy = this.viewModel$delegate;
      KProperty property = $$delegatedProperties[0];
      return (CustomerDetailsViewModel)lazy.getValue();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Puts back the value recorded in onViewCreated, so full brightness lasts only while this
      // screen is resumed.
      this.applyScreenBrightness(this.originalBrightness);
   }

   @Override
   public void onResume() {
      super.onResume();
      // 1.0 is the top of the 0 to 1 brightness range, so the window shows at full brightness
      // while resumed.
      this.applyScreenBrightness(1.0F);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.setupToolbar();

      // Applies each CardState the view model emits; an instance is handed to observeLiveData with
      // the state LiveData.
      final class CardStateObserver extends Lambda implements Function1 {
         CardStateObserver() {
            super(1);
         }

         public final void invoke(CardState state) {
            TextView cardName = (TextView)CardFragment.this._$_findCachedViewById(ViewIds.cardName);
            Intrinsics.checkExpressionValueIsNotNull(cardName, "cardName");
            // The names are joined with a single space, which stays even when one part is empty.
            cardName.setText(state.getFirstName() + " " + state.getLastName());
            TextView cardPointsCount = (TextView)CardFragment.this._$_findCachedViewById(ViewIds.cardPointsCount);
            Intrinsics.checkExpressionValueIsNotNull(cardPointsCount, "cardPointsCount");
            cardPointsCount.setText(state.getCurrentPoints());
            TextView cardMemberNumber = (TextView)CardFragment.this._$_findCachedViewById(ViewIds.cardMemberNumber);
            Intrinsics.checkExpressionValueIsNotNull(cardMemberNumber, "cardMemberNumber");
            cardMemberNumber.setText(TextFormatter.formatMemberNumber(state.getMemberNumber()));
            CardFragment.access$refreshWidgets(CardFragment.this);
            // isBlank is true for empty or whitespace-only text. The default state's empty member
            // number therefore renders no barcode, and the image view keeps whatever it showed,
            // while the widgets above are still refreshed.
            if(!StringsKt.isBlank(state.getMemberNumber())) {
               CardFragment.access$showBarcode(CardFragment.this, state.getMemberNumber());
            }
         }

         @Override
         public Object invoke(Object state) {
            invoke((CardState)state);
            return Unit.INSTANCE;
         }
      }

      LiveDataUtilsKt.observeLiveData(this, this.getViewModel().getState(), new CardStateObserver());
      Activity activity = this.getActivity();
      Window window;
      WindowManager.LayoutParams attributes;
      float screenBrightness;
      // This is read before the first onResume sets 1.0, so the saved value is the window's own
      // setting.
      if(activity != null && (window = activity.getWindow()) != null && (attributes = window.getAttributes()) != null) {
         screenBrightness = attributes.screenBrightness;
      } else {
         screenBrightness = -1.0F;
      }

      this.originalBrightness = screenBrightness;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final CardFragment newInstance() {
         return new CardFragment();
      }
   }
}
