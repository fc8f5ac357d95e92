/*
 * Renders a home-screen widget showing the customer's barcode, with subclasses supplying the
 * broadcast action, widget class and barcode layout. There are two paths. onUpdate passes each
 * widget id to updateWidget, which listens to the customer stream. onReceive answers the
 * subclass's own action with one read of the saved customer and pushes the result to every
 * instance of widgetClass. In both, a non-blank main identifier becomes a CODE_128 bitmap plus a
 * formatted member number, anything else shows the empty layout, and a tap opens MainActivity.
 * Subscriptions from both paths collect in one shared CompositeDisposable.
 */
package com.talronor.clm.mobile.enoc.yes.ui.launcher

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerUseCase
import com.talronor.clm.mobile.enoc.yes.ui.MainActivity
import com.talronor.clm.mobile.enoc.yes.util.TextFormatter
import com.enoc.yesrewards.R
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.KoinComponent
import org.koin.core.get

abstract class BarcodeWidgetProvider: AppWidgetProvider(), KoinComponent {

    /**
     * Broadcast action that onReceive compares with the incoming intent's action; only a match
     * starts the saved-customer refresh.
     */
    abstract val action: String
    /**
     * Provider class used to build the ComponentName in onReceive, so that refresh reaches every
     * placed instance of this widget at once.
     */
    abstract val widgetClass: Class<*>
    /**
     * Layout used when a barcode can be shown; it must contain the widgetBarcode image and
     * widgetMemberNumber text views that both render paths fill.
     */
    abstract val barcodeLayoutId: Int

    // Resolved on first use: receivers can be built before the application has started Koin.
    private val customerUseCase: CustomerUseCase by lazy { get<CustomerUseCase>() }
    private val barcodeEncoder = BarcodeEncoder()
    private val disposables = CompositeDisposable()

    /**
     * Redraws one widget id each time the customer stream emits. ignoreErrors drops failures, so
     * an error leaves the widget as it was rather than switching it to the empty layout.
     */
    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val pendingIntent = Intent(context, MainActivity::class.java)
            .let { PendingIntent.getActivity(context, 0, it, 0) }

        customerUseCase
            .getCustomer()
            .ignoreErrors()
            .subscribeBy(onNext = {
                var layout: RemoteViews
                var layoutId: Int
                if (it.mainIdentifier.isNotBlank()) {
                    layout = RemoteViews(context.packageName, barcodeLayoutId)
                    layoutId = R.id.widgetBarcode
                    // Encodes the identifier as a 798 by 180 pixel CODE_128 bitmap, the same
                    // format and size onReceive uses.
                    layout.setImageViewBitmap(R.id.widgetBarcode, barcodeEncoder.encodeBitmap(it.mainIdentifier, BarcodeFormat.CODE_128, 798, 180))
                    layout.setTextViewText(R.id.widgetMemberNumber, TextFormatter.formatMemberNumber(it.mainIdentifier))
                } else {
                    // A blank identifier, including one of whitespace only, gets the empty layout,
                    // whose own root view is the click target.
                    layout = RemoteViews(context.packageName, R.layout.enoc_widget_empty)
                    layoutId = R.id.widgetLayoutEmpty
                }
                layout.setOnClickPendingIntent(layoutId, pendingIntent)
                appWidgetManager.updateAppWidget(appWidgetId, layout)
            }).addTo(disposables)
    }

    /**
     * Method handling incoming broadcast
     *
     *
     * [intent] Intent containing relevant information
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // super runs first so standard widget broadcasts still reach onUpdate; this branch handles
        // only the subclass's custom action.
        if (action == intent.action) {
            val pendingIntent = Intent(context, MainActivity::class.java)
                .let { PendingIntent.getActivity(context, 0, it, 0) }
            // Reads the stored customer once; a null value fails the non-null map, so a missing
            // customer or a failed read lands in onError and shows the empty layout.
            val customer = customerUseCase.getSavedCustomer().toSingle().map { it!! }
                .subscribeBy(
                    onError = {
                        val layout =
                            RemoteViews(context.packageName, R.layout.enoc_widget_empty)
                        layout.setOnClickPendingIntent(R.id.widgetLayoutEmpty, pendingIntent)
                        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                        appWidgetManager.updateAppWidget(
                            ComponentName(
                                context,
                                widgetClass
                            ), layout)
                    },
                    onSuccess = {
                        val layout: RemoteViews
                        if (it.mainIdentifier.isBlank()) {
                            layout =
                                RemoteViews(context.packageName, R.layout.enoc_widget_empty)
                            layout.setOnClickPendingIntent(R.id.widgetLayoutEmpty, pendingIntent)
                        } else {
                            layout =
                                RemoteViews(context.packageName, barcodeLayoutId)
                            layout.setOnClickPendingIntent(R.id.widgetBarcode, pendingIntent)

                            val bitmap: Bitmap =
                                barcodeEncoder.encodeBitmap(it.mainIdentifier, BarcodeFormat.CODE_128, 798, 180)
                            layout.setImageViewBitmap(R.id.widgetBarcode, bitmap)
                            layout.setTextViewText(R.id.widgetMemberNumber, TextFormatter.formatMemberNumber(it.mainIdentifier))
                        }

                        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                        appWidgetManager.updateAppWidget(ComponentName(context, widgetClass), layout)

                    }
                )

            customer.addTo(disposables)
        }
    }

    /**
     * Methods updates widget
     *
     * [context] Application context
     * [appWidgetManager] AppWidgetManager instance
     * [appWidgetIds] Ids of the widgets to be updated
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        appWidgetIds.forEach { widgetId -> updateWidget(context, appWidgetManager, widgetId) }
    }
}
