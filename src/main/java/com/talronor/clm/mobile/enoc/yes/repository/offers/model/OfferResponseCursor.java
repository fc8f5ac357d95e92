/*
 * Writes OfferResponse objects into the ObjectBox store as a series of native collect calls, each
 * keyed by the property ids held in OfferResponse_. The factory gives the entity info a way to
 * create one cursor for each native cursor handle. put splits all fifteen properties, the id
 * included, across three calls: first strings, then strings and converted dates, then the last
 * string with the numeric and boolean values. Only the last call returns the row id, which is then
 * written back into the entity.
 */
package com.talronor.clm.mobile.enoc.yes.repository.offers.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link OfferResponse}.
 */
public final class OfferResponseCursor extends Cursor<OfferResponse> {
    private static final OfferResponse_.OfferResponseIdGetter ID_GETTER = OfferResponse_.__ID_GETTER;

    /**
     * Each constant holds the property's model id, not its position; for example __ID_code is 2
     * and __ID_category is 18, as declared in OfferResponse_.
     */
    private static final int __ID_code = OfferResponse_.code.id;
    private static final int __ID_name = OfferResponse_.name.id;
    private static final int __ID_smallImageId = OfferResponse_.smallImageId.id;
    private static final int __ID_category = OfferResponse_.category.id;
    private static final int __ID_description = OfferResponse_.description.id;
    private static final int __ID_largeImageId = OfferResponse_.largeImageId.id;
    private static final int __ID_partnerCode = OfferResponse_.partnerCode.id;
    private static final int __ID_partnerImageId = OfferResponse_.partnerImageId.id;
    private static final int __ID_partnerName = OfferResponse_.partnerName.id;
    private static final int __ID_specialOffer = OfferResponse_.specialOffer.id;

    /**
     * Each date field has its own converter, which turns a LocalDate into the String column form.
     */
    private final LocalDateConverter startDateConverter = new LocalDateConverter();
    private static final int __ID_startDate = OfferResponse_.startDate.id;

    private final LocalDateConverter endDateConverter = new LocalDateConverter();
    private static final int __ID_endDate = OfferResponse_.endDate.id;

    private static final int __ID_yesPrivileges = OfferResponse_.yesPrivileges.id;
    private static final int __ID_yesPrivilegesCategory = OfferResponse_.yesPrivilegesCategory.id;

    public OfferResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OfferResponse_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(OfferResponse entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(OfferResponse entity) {
        String code = entity.getCode();
        // A zero id tells the native call to skip the slot, so a null code leaves the property
        // without a value.
        int __id1 = code != null ? __ID_code : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String category = entity.getCategory();
        int __id3 = category != null ? __ID_category : 0;
        String description = entity.getDescription();
        int __id4 = description != null ? __ID_description : 0;

        // The third argument marks the batch: 1 opens a new put, 0 continues it and 2 completes
        // it.
        collect400000(cursor, 0, 1,
                __id1, code, __id2, name, __id3, category, __id4, description);

        String partnerCode = entity.getPartnerCode();
        int __id5 = partnerCode != null ? __ID_partnerCode : 0;
        String partnerName = entity.getPartnerName();
        int __id6 = partnerName != null ? __ID_partnerName : 0;

        LocalDate startDate = entity.getStartDate();
        int __id7 = startDate != null ? __ID_startDate : 0;
        LocalDate endDate = entity.getEndDate();
        int __id8 = endDate != null ? __ID_endDate : 0;

        // The converters run only for non-null dates, so a null date never reaches them.
        collect400000(cursor, 0, 0,
                __id5, partnerCode, __id6, partnerName,
                __id7, __id7 != 0 ? startDateConverter.convertToDatabaseValue(startDate) : null,
                __id8, __id8 != 0 ? endDateConverter.convertToDatabaseValue(endDate) : null);

        String yesPrivilegesCategory = entity.getYesPrivilegesCategory();
        int __id9 = yesPrivilegesCategory != null ? __ID_yesPrivilegesCategory : 0;

        // The slots are typed: three strings, then an unused slot, then three longs for the image
        // ids, then ints with booleans as 1 or 0, then unused float and double slots. An entity id
        // of 0 makes the store assign a new one.
        long id = collect313311(cursor, entity.getId(), 2,
                __id9, yesPrivilegesCategory, 0, null,  0, null,  0, null,
                __ID_smallImageId, entity.getSmallImageId(),
                __ID_largeImageId, entity.getLargeImageId(),
                __ID_partnerImageId, entity.getPartnerImageId(),
                __ID_specialOffer, entity.getSpecialOffer() ? 1 : 0,
                __ID_yesPrivileges, entity.getYesPrivileges() ? 1 : 0,
                0, 0,  0, 0.0F,  0, 0.0);
        // Writing the returned id back means a later put of the same object updates its row
        // instead of inserting another.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<OfferResponse> {
        @Override
        public Cursor<OfferResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OfferResponseCursor(tx, cursor, boxStore);
        }
    }
}
