/*
 * Gives Koin the construction step for CustomerUseCaseImpl: it resolves CustomerDao and
 * CustomerService from the scope and passes them to the constructor in that order.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerDao;
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerService;
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CustomerUseCaseBean extends Lambda<CustomerUseCaseImpl> implements Function2<Scope, DefinitionParameters, CustomerUseCaseImpl> {
    public static final CustomerUseCaseBean INSTANCE = new CustomerUseCaseBean();

    CustomerUseCaseBean() {
        super(2);
    }

    @Override
    public final CustomerUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // FirebaseUseCaseBean receives this result when it asks for CustomerUseCase, because that
        // type is registered as a single with this object as its definition; if the DAO or service
        // lookup fails here, the Firebase resolution fails too.
        return new CustomerUseCaseImpl((CustomerDao) $receiver.get(Reflection.getOrCreateKotlinClass(CustomerDao.class), null, null), (CustomerService) $receiver.get(Reflection.getOrCreateKotlinClass(CustomerService.class), null, null));
    }
}
