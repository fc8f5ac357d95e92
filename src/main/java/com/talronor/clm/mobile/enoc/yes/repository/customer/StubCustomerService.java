/*
 * Answers CustomerService calls with local values and no network. Reads wrap data in a Single,
 * writes return Completables that finish at once, and updateCustomer is the only write that
 * reaches StubServiceDatabase, and only once its Completable is subscribed.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer;

import com.talronor.clm.mobile.enoc.yes.repository.StubServiceDatabase;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.ChangePhoneRequest;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerChangeEmailRequest;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerRequest;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerResponse;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.PointsExpirationForecastResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;

import org.threeten.bp.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * Never contacts a server: the customer is StubServiceDatabase's shared one, updates change it in
 * place, and every phone or e-mail change is accepted without a one-time code.
 */
public final class StubCustomerService implements CustomerService {
    @Override
    public Single<CustomerResponse> getCustomer() {
        // customer() is read when getCustomer is called, not at subscription, so subscribing to
        // the same Single again emits that one object again.
        return Single.just(StubServiceDatabase.INSTANCE.customer());
    }

    @Override
    public Single<List<PointsExpirationForecastResponse>> getCustomerPointsExpirationForecast() {
        // One forecast entry of 1,000 points, dated six months after today. The date is fixed at
        // call time, and plusMonths clamps month ends, so 31 August gives the last day of
        // February.
        return Single.just(Collections.singletonList(new PointsExpirationForecastResponse(LocalDate.now().plusMonths(6), 1_000L)));
    }

    @Override
    public Completable updateCustomer(CustomerRequest request) {
        // fromAction defers the change until subscription. A Completable that is never subscribed
        // changes nothing, and each subscription applies the request again.
        return Completable.fromAction(() -> StubServiceDatabase.INSTANCE.changeCustomerData(request));
    }

    @Override
    public Completable changeProfileImage(MultipartBody.Part image) {
        return Completable.complete();
    }

    @Override
    public Completable updateExtPhone(String otpToken, ChangePhoneRequest request) {
        return Completable.complete();
    }

    @Override
    public Completable updateExtPhone(ChangePhoneRequest request) {
        return Completable.complete();
    }

    @Override
    public Completable changeEmail(CustomerChangeEmailRequest request) {
        return Completable.complete();
    }

    @Override
    public Completable changeEmail(String otpToken, CustomerChangeEmailRequest request) {
        return Completable.complete();
    }
}
