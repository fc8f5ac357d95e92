package com.talronor.clm.mobile.enoc.yes.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.enoc.yesrewards.R
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.RetrofitError
import com.talronor.clm.mobile.enoc.yes.ui.Navigator
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Base of the screens' view models: holds the app dependencies and the router, collects the Rx
 * subscriptions (disposed when the view model is cleared) and offers the scheduling, loading and
 * error helpers the view models share.
 */
abstract class BaseViewModel(val dependencies: AppDependencies) : ViewModel() {

    val provider: AppDependencies
        get() = dependencies

    val router: Navigator
        get() = dependencies.router

    val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    open fun onViewCreated() {}

    /**
     * Runs each time the screen starts (BaseFragment.onStart); loads the customer the screen shows.
     */
    open fun onStart() = loadCustomer()

    open fun onResume() {}

    open fun onPause() {}

    open fun loadCustomer() {}

    open fun navigateBack() = router.goBack()

    /**
     * A rejected session (401: the token could not be refreshed) ends in the login screen; a 503 opens the
     * maintenance screen; otherwise shows the server's message when the error carries one, else the generic
     * technical error.
     */
    fun handleError(throwable: Throwable) {
        val error = throwable as? RetrofitError
        val message = error?.clmError?.message
        val messageResId = error?.messageResId
        when {
            error?.status == RetrofitError.UNAUTHORIZED -> router.resetToLogin()
            // The server is under maintenance (503): the maintenance screen, and only the allowed screens until it ends.
            error?.status == RetrofitError.MAINTENANCE -> router.openMaintenance()
            message != null -> router.showMessage(message)
            messageResId != null -> router.showMessageRes(messageResId)
            else -> router.showMessageRes(R.string.error_technical)
        }
    }

    /**
     * Each value of the source updates the state in place (resetValue) on the main thread; the
     * subscription ends when the view model is cleared.
     */
    fun <T, S> bindState(source: Flowable<T>, state: MutableLiveData<S>, update: (S, T) -> Unit) {
        disposables.add(
            source.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value -> state.resetValue { update(it, value) } }, { handleError(it) })
        )
    }

    /**
     * A failure that follows a stored value at once still comes after it: the value is not dropped.
     */
    fun <T> Flowable<T>.applySchedulers(): Flowable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true)

    fun <T> Observable<T>.applySchedulers(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun <T> Single<T>.applySchedulers(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun <T> Maybe<T>.applySchedulers(): Maybe<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun Completable.applySchedulers(): Completable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun <T> Flowable<T>.trackLoading(): Flowable<T> = applySchedulers()
        .doOnSubscribe { isLoading.value = true }
        .doFinally { isLoading.value = false }

    fun <T> Observable<T>.trackLoading(): Observable<T> = applySchedulers()
        .doOnSubscribe { isLoading.value = true }
        .doFinally { isLoading.value = false }

    fun <T> Single<T>.trackLoading(): Single<T> = applySchedulers()
        .doOnSubscribe { isLoading.value = true }
        .doFinally { isLoading.value = false }

    fun <T> Maybe<T>.trackLoading(): Maybe<T> = applySchedulers()
        .doOnSubscribe { isLoading.value = true }
        .doFinally { isLoading.value = false }

    fun Completable.trackLoading(): Completable = applySchedulers()
        .doOnSubscribe { isLoading.value = true }
        .doFinally { isLoading.value = false }

    fun <T> Flowable<T>.handleErrors(): Flowable<T> = applySchedulers().doOnError { handleError(it) }

    fun <T> Observable<T>.handleErrors(): Observable<T> = applySchedulers().doOnError { handleError(it) }

    fun <T> Single<T>.handleErrors(): Single<T> = applySchedulers().doOnError { handleError(it) }

    fun <T> Maybe<T>.handleErrors(): Maybe<T> = applySchedulers().doOnError { handleError(it) }

    fun Completable.handleErrors(): Completable = applySchedulers().doOnError { handleError(it) }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
