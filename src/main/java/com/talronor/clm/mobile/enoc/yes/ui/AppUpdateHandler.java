/*
 * Runs the Google Play in-app update check for one activity and reports progress through snackbars
 * on the given view. initialize() must come first: it creates the AppUpdateManager, fetches the
 * update-info task, registers the install-state listener and then calls checkForUpdate(). Every
 * other method that touches the manager or the task throws an uninitialized-property error if it
 * runs before initialize(). checkForUpdate() picks the immediate flow, the flexible flow, a
 * restart prompt or nothing, and the listener then turns install-state changes into snackbars.
 * onActivityResult() reacts only to the update request, and stopListening() detaches the listener.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.enoc.yesrewards.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateHandler {
  static {
    new Companion(null);
  }

  /**
   * Set only by initialize() and null until then, which is why each method below checks it before
   * use.
   */
  private AppUpdateManager appUpdateManager;

  private final Activity activity;

  /**
   * Fetched once in initialize(); each call to checkForUpdate() adds another success listener to
   * this same task.
   */
  private Task<AppUpdateInfo> appUpdateInfoTask;

  /**
   * Created once in the constructor so that the same object can be registered and later
   * unregistered.
   */
  private final InstallStateUpdatedListener installStateListener;

  private final View view;

  public AppUpdateHandler(Activity context, View view) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(view, "view");
    this.activity = context;
    this.view = view;
    this.installStateListener = new InstallStateUpdatedListener() {
        @Override
        public final void onStateUpdate(InstallState state) {
          Intrinsics.checkNotNullParameter(state, "state");
          // These are Play Core install-status codes: 2 is downloading, 11 downloaded, 5 failed
          // and 4 installed, and any other status is ignored. Reaching 4 detaches this listener,
          // so no further snackbars follow.
          if (state.installStatus() == 2) {
            AppUpdateHandler.invokeShowDownloading(AppUpdateHandler.this);
          } else if (state.installStatus() == 11) {
            AppUpdateHandler.invokeShowUpdateDownloaded(AppUpdateHandler.this);
          } else if (state.installStatus() == 5) {
            AppUpdateHandler.invokeShowUpdateFailed(AppUpdateHandler.this);
          } else if (state.installStatus() == 4) {
            AppUpdateHandler.this.unregisterInstallStateListener();
          }
        }
      };
  }

  /**
   * These static helpers let the anonymous listeners reach the private methods below.
   */
  public static final void invokeStartImmediateUpdate(AppUpdateHandler handler, AppUpdateInfo appUpdateInfo) {
    handler.startImmediateUpdate(appUpdateInfo);
  }

  public static final void invokeStartFlexibleUpdate(AppUpdateHandler handler, AppUpdateInfo appUpdateInfo) {
    handler.startFlexibleUpdate(appUpdateInfo);
  }

  public static final void invokeCompleteUpdate(AppUpdateHandler handler) {
    handler.completeUpdate();
  }

  public static final void invokeShowUpdateFailed(AppUpdateHandler handler) {
    handler.showUpdateFailedSnackbar();
  }

  public static final void invokeShowUpdateDownloaded(AppUpdateHandler handler) {
    handler.showUpdateDownloadedSnackbar();
  }

  public static final void invokeShowDownloading(AppUpdateHandler handler) {
    handler.showDownloadingSnackbar();
  }

  private final void startImmediateUpdate(final AppUpdateInfo appUpdateInfo) {
    AppUpdateManager obj = this.appUpdateManager;
    if (obj != null) {
      // Type 1 is the immediate flow. The request code must match the one checked in
      // onActivityResult.
      try {
        obj.startUpdateFlowForResult(appUpdateInfo, 1, this.activity, 17362);
      } catch (IntentSender.SendIntentException e) {
        // Play could not start its update screen: shown like a failed update.
        showUpdateFailedSnackbar();
      }
    } else {
      // Reached only when initialize() has not run; the helper throws, so the throw null after it
      // never executes.
      Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
      throw null;
    }
  }

  private final void startFlexibleUpdate(final AppUpdateInfo appUpdateInfo) {
    AppUpdateManager obj = this.appUpdateManager;
    if (obj != null) {
      // Type 0 is the flexible flow, which uses the same request code as the immediate flow.
      try {
        obj.startUpdateFlowForResult(appUpdateInfo, 0, this.activity, 17362);
      } catch (IntentSender.SendIntentException e) {
        // Play could not start its update screen: shown like a failed update.
        showUpdateFailedSnackbar();
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
      throw null;
    }
  }

  /**
   * Asks Play to install a downloaded flexible update; it is reached from the RESTART action on
   * the downloaded snackbar.
   */
  private final void completeUpdate() {
    AppUpdateManager obj = this.appUpdateManager;
    if (obj != null) {
      obj.completeUpdate();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
      throw null;
    }
  }

  private final void showUpdateDownloadedSnackbar() {
    // -2 keeps the snackbar on screen until it is dismissed or acted on, because the downloaded
    // update installs only after RESTART is pressed.
    final Snackbar bar = Snackbar.make(this.view, "An update has just been downloaded.", -2);
    Intrinsics.checkNotNullExpressionValue(bar, "Snackbar.make(view, \"An \u2026ackbar.LENGTH_INDEFINITE)");
    bar.setAction("RESTART", new View.OnClickListener() {
          @Override
          public final void onClick(View clickedView) {
            AppUpdateHandler.invokeCompleteUpdate(AppUpdateHandler.this);
          }
        });
    bar.setActionTextColor(ContextCompat.getColor(this.activity, R.color.accent));
    bar.show();
  }

  private final void showDownloadingSnackbar() {
    Snackbar bar = Snackbar.make(this.view, "An update is downloading.", 0);
    Intrinsics.checkNotNullExpressionValue(bar, "Snackbar.make(view, \"An \u2026.\", Snackbar.LENGTH_LONG)");
    bar.show();
  }

  private final void showUpdateFailedSnackbar() {
    Snackbar bar = Snackbar.make(this.view, "App Update failed, please try again on the next app launch.", 0);
    Intrinsics.checkNotNullExpressionValue(bar, "Snackbar.make(view, \"App\u2026.\", Snackbar.LENGTH_LONG)");
    bar.show();
  }

  private final void registerInstallStateListener() {
    AppUpdateManager obj = this.appUpdateManager;
    if (obj != null) {
      obj.registerListener(this.installStateListener);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
      throw null;
    }
  }

  public final void checkForUpdate() {
    Task<AppUpdateInfo> task = this.appUpdateInfoTask;
    if (task != null) {
      task.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public final void onSuccess(AppUpdateInfo appUpdateInfo) {
              // Branches are tried in order. An available update (2) that allows the immediate
              // type (1) takes the immediate flow. Failing that, availability 3 (an update already
              // in progress), or an available update that allows the flexible type (0), takes the
              // flexible flow. Failing that, an update already downloaded (install status 11)
              // shows the restart prompt. Otherwise nothing is pending and the listener is
              // removed. For example, availability 2 with only type 0 allowed skips the first
              // branch and starts a flexible update.
              if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
                AppUpdateHandler.invokeStartImmediateUpdate(AppUpdateHandler.this, appUpdateInfo);
              } else if (appUpdateInfo.updateAvailability() == 3 || (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(0))) {
                AppUpdateHandler.invokeStartFlexibleUpdate(AppUpdateHandler.this, appUpdateInfo);
              } else if (appUpdateInfo.installStatus() == 11) {
                AppUpdateHandler.invokeShowUpdateDownloaded(AppUpdateHandler.this);
              } else {
                AppUpdateHandler.this.unregisterInstallStateListener();
              }
            }
          });
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("appUpdateInfoTask");
    throw null;
  }

  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // -1 is Activity.RESULT_OK, so any other result for the update request code, including a
    // cancel, shows a short toast; results for other request codes are ignored.
    if (requestCode == 17362 && resultCode != -1)
      Toast.makeText(this.activity, "App Update failed, please try again on the next app launch.", 0).show();
  }

  /**
   * Detaches the install-state listener; like every manager call, it needs initialize() to have
   * run first.
   */
  public final void stopListening() {
    unregisterInstallStateListener();
  }

  public final void initialize() {
    AppUpdateManager obj = AppUpdateManagerFactory.create(this.activity);
    Intrinsics.checkNotNullExpressionValue(obj, "AppUpdateManagerFactory.create(context)");
    this.appUpdateManager = obj;
    // Registering before checkForUpdate() means the listener is already attached when any flow the
    // check starts begins reporting state.
    if (obj != null) {
      Task<AppUpdateInfo> task1 = obj.getAppUpdateInfo();
      Intrinsics.checkNotNullExpressionValue(task1, "appUpdateManager.appUpdateInfo");
      this.appUpdateInfoTask = task1;
      registerInstallStateListener();
      checkForUpdate();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
      throw null;
    }
  }

  /**
   * Called by the listener once an install finishes, by checkForUpdate() when nothing is pending,
   * and by stopListening().
   */
  public final void unregisterInstallStateListener() {
    AppUpdateManager obj = this.appUpdateManager;
    if (obj != null) {
      obj.unregisterListener(this.installStateListener);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
      throw null;
    }
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
