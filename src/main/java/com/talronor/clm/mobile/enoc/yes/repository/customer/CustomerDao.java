/*
 * Stores Customer records in an ObjectBox box through BaseDao and keeps nine personal fields
 * encrypted at rest with the SessionProvider. Writes pass through saveAllQuery, which encrypts
 * those fields in place on each entity before handing the list to the base class. The read paths
 * (observeAll, findAll, getOne) and the save paths decrypt the emitted objects in place with
 * decodeEntity before subscribers see them. Both directions mutate the same objects rather than
 * copies, so an entity that has gone through saveAllQuery holds ciphertext until it is decoded.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer;

import com.talronor.clm.mobile.enoc.yes.repository.customer.model.Customer;
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao;
import com.talronor.clm.mobile.enoc.yes.util.storage.session.SessionProvider;

import io.reactivex.Flowable;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CustomerDao extends BaseDao {
    /**
     * Used only for its encrypt and decrypt calls on the nine personal fields.
     */
    private final SessionProvider cryptoHelper;

    public CustomerDao(Box<Customer> database, SessionProvider cryptoHelper) {
        super(database);
        Intrinsics.b(database, "database");
        Intrinsics.b(cryptoHelper, "cryptoHelper");
        this.cryptoHelper = cryptoHelper;
    }

    @Override
    protected Function1<Customer, Long> getIdGetter() {
        return CustomerIdGetter.INSTANCE;
    }

    /**
     * Mutates and returns the same object. Its field list must match the one in saveAllQuery
     * exactly. Otherwise a field is stored encrypted and read back as ciphertext, or is decrypted
     * without ever having been encrypted.
     */
    private final Customer decodeEntity(Customer customer) {
        customer.setFirstName(cryptoHelper.decrypt(customer.getFirstName()));
        customer.setLastName(cryptoHelper.decrypt(customer.getLastName()));
        customer.setMainIdentifier(cryptoHelper.decrypt(customer.getMainIdentifier()));
        customer.setLogin(cryptoHelper.decrypt(customer.getLogin()));
        customer.setStreet(cryptoHelper.decrypt(customer.getStreet()));
        customer.setApartmentNumber(cryptoHelper.decrypt(customer.getApartmentNumber()));
        customer.setCity(cryptoHelper.decrypt(customer.getCity()));
        customer.setEmail(cryptoHelper.decrypt(customer.getEmail()));
        customer.setMobile(cryptoHelper.decrypt(customer.getMobile()));
        return customer;
    }

    @Override
    public Flowable<List<Customer>> observeAll() {
        // doOnNext runs before downstream observers, so each emitted list arrives with its
        // Customers already decrypted in place. An exception from decrypt becomes an error on the
        // stream.
        Flowable<List<Customer>> b = super.observeAll().doOnNext(new Consumer<List<Customer>>() {
            @Override
            public final void accept(List<Customer> it) {
                Intrinsics.a(it, "it");
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (Customer item : it) {
                    arrayList.add(decodeEntity(item));
                }
            }
        });
        Intrinsics.a(b, "super.observeAll()\n     …ntity(it) }\n            }");
        return b;
    }

    @Override
    public Single<List<Customer>> findAll() {
        // Same in-place decrypt as observeAll, applied once to the single list the Single emits.
        Single<List<Customer>> b = super.findAll().doOnSuccess(new Consumer<List<Customer>>() {
            @Override
            public final void accept(List<Customer> it) {
                Intrinsics.a(it, "it");
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (Customer item : it) {
                    arrayList.add(decodeEntity(item));
                }
            }
        });
        Intrinsics.a(b, "super.findAll()\n        …ntity(it) }\n            }");
        return b;
    }

    public Single<Customer> save(Customer entity) {
        Intrinsics.b(entity, "entity");
        // Decrypts the Customer the base save emits, after the write has completed.
        Single<Customer> b = super.save(entity).doOnSuccess(new Consumer<Customer>() {
            @Override
            public final void accept(Customer it) {
                Intrinsics.a(it, "it");
                decodeEntity(it);
            }
        });
        Intrinsics.a(b, "super.save(entity).doOnS…ecodeEntity(it)\n        }");
        return b;
    }

    /**
     * Untyped override required by BaseDao. It casts and forwards, so a non-Customer argument
     * fails with ClassCastException.
     */
    @Override
    public Single save(Object entity) {
        return save((Customer) entity);
    }

    @Override
    public Maybe<Customer> getOne(long id) {
        // Uses map rather than doOnSuccess, but decodeEntity returns its argument, so the emitted
        // object is the same instance. An empty Maybe skips decoding.
        Maybe<Customer> c = super.getOne(id).map(new Function<Customer, Customer>() {
            @Override
            public final Customer apply(Customer it) {
                Intrinsics.b(it, "it");
                return decodeEntity(it);
            }
        });
        Intrinsics.a(c, "super.getOne(id).map { decodeEntity(it) }");
        return c;
    }

    // Sensitive fields are encrypted before they are stored
    @Override
    protected void saveAllQuery(List entities) {
        // Each entity is changed in place, so the caller's objects hold ciphertext afterwards
        // until something decrypts them. The list passed on keeps the input order.
        Intrinsics.b(entities, "entities");
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Customer next : (List<Customer>) entities) {
            next.setFirstName(cryptoHelper.encrypt(next.getFirstName()));
            next.setLastName(cryptoHelper.encrypt(next.getLastName()));
            next.setMainIdentifier(cryptoHelper.encrypt(next.getMainIdentifier()));
            next.setLogin(cryptoHelper.encrypt(next.getLogin()));
            next.setStreet(cryptoHelper.encrypt(next.getStreet()));
            next.setApartmentNumber(cryptoHelper.encrypt(next.getApartmentNumber()));
            next.setCity(cryptoHelper.encrypt(next.getCity()));
            next.setEmail(cryptoHelper.encrypt(next.getEmail()));
            next.setMobile(cryptoHelper.encrypt(next.getMobile()));
            arrayList.add(next);
        }
        super.saveAllQuery((List) arrayList);
    }

    @Override
    public Single saveAll(List entities) {
        Intrinsics.b(entities, "entities");
        // On success each returned Customer is decrypted in place, so the caller sees plaintext
        // fields.
        Single<List<Customer>> b = super.saveAll(entities).doOnSuccess(new Consumer<List<Customer>>() {
            @Override
            public final void accept(List<Customer> it) {
                Intrinsics.a(it, "it");
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (Customer item : it) {
                    arrayList.add(decodeEntity(item));
                }
            }
        });
        Intrinsics.a(b, "super.saveAll(entities).…)\n            }\n        }");
        return b;
    }
}
