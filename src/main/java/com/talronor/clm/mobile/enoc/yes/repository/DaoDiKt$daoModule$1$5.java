/*
 * Creates CustomerDao for Koin, giving it the Customer box from the container's one BoxStore
 * together with the SessionProvider singleton.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.util.storage.session.SessionProvider;
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerDao;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.Customer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$5 extends Lambda<CustomerDao> implements Function2<Scope, DefinitionParameters, CustomerDao> {
    public static final DaoDiKt$daoModule$1$5 INSTANCE = new DaoDiKt$daoModule$1$5();

    DaoDiKt$daoModule$1$5() {
        super(2);
    }

    /**
     * Both lookups go through the receiver scope; the parameter holder passed by Koin is checked
     * but never read.
     */
    @Override
    public final CustomerDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Box<Customer> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(Customer.class);
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(Customer::class.java)");
        // Either lookup throws if its type has no definition in the container, and then no DAO is
        // made.
        return new CustomerDao(box, (SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null));
    }
}
