/*
 * ObjectBox cursor that writes Transaction objects together with their product, campaign and
 * attribute relations. A Transaction has eleven string-slot fields, more than one native call
 * carries. put therefore spreads them over three calls on the same native cursor, and only the
 * last call stores the object and returns its id. Property ids come from Transaction_, whose
 * nested Factory creates this cursor.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.ZonedDateTimeConverter;
import com.talronor.clm.mobile.enoc.yes.repository.partner.Attribute;
import com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details.Campaign;

import org.threeten.bp.ZonedDateTime;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

public final class TransactionCursor extends Cursor<Transaction> {
    private static final Transaction_.TransactionIdGetter ID_GETTER = Transaction_.__ID_GETTER;
    private static final int __ID_date = Transaction_.date.id;
    private static final int __ID_type = Transaction_.type.id;
    private static final int __ID_typeName = Transaction_.typeName.id;
    private static final int __ID_points = Transaction_.points.id;
    private static final int __ID_currencyCode = Transaction_.currencyCode.id;
    private static final int __ID_comments = Transaction_.comments.id;
    private static final int __ID_partnerCode = Transaction_.partnerCode.id;
    private static final int __ID_partnerName = Transaction_.partnerName.id;
    private static final int __ID_statusName = Transaction_.statusName.id;
    private static final int __ID_extTransactionTypeName = Transaction_.extTransactionTypeName.id;
    private static final int __ID_totalCampaignPoints = Transaction_.totalCampaignPoints.id;
    private static final int __ID_isCharity = Transaction_.isCharity.id;
    private static final int __ID_isRedemption = Transaction_.isRedemption.id;
    private static final int __ID_siteNo = Transaction_.siteNo.id;
    private static final int __ID_fuelTransaction = Transaction_.fuelTransaction.id;
    private static final int __ID_extAmount = Transaction_.extAmount.id;
    private final ZonedDateTimeConverter dateConverter = new ZonedDateTimeConverter();

    /**
     * Gives the entity the store it was saved through, which its relation lists use to reach
     * related objects later.
     */
    private final void attachEntity(Transaction entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    @Override
    public final long getId(Transaction entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Transaction entity) {
        ZonedDateTime date = entity.getDate();
        int dateId;
        // Property id 0 makes the native call skip that slot, so null fields are left unset; each
        // nullable field below follows the same pattern.
        if (date != null) {
            dateId = __ID_date;
        } else {
            dateId = 0;
        }
        String type = entity.getType();
        int typeId = type != null ? __ID_type : 0;
        String typeName = entity.getTypeName();
        int typeNameId = typeName != null ? __ID_typeName : 0;
        String currencyCode = entity.getCurrencyCode();
        int currencyCodeId = currencyCode != null ? __ID_currencyCode : 0;
        // Flag 1 opens the write with key 0. It carries the date as its ZonedDateTimeConverter
        // string, plus type, typeName and currencyCode, in the four string slots.
        Cursor.collect400000(this.cursor, 0L, 1, dateId, dateId != 0 ? dateConverter.convertToDatabaseValue(date) : null, typeId, type, typeNameId, typeName, currencyCodeId, currencyCode);
        String comments = entity.getComments();
        int commentsId = comments != null ? __ID_comments : 0;
        String partnerCode = entity.getPartnerCode();
        int partnerCodeId = partnerCode != null ? __ID_partnerCode : 0;
        String partnerName = entity.getPartnerName();
        int partnerNameId = partnerName != null ? __ID_partnerName : 0;
        String statusName = entity.getStatusName();
        int statusNameId = statusName != null ? __ID_statusName : 0;
        // Flag 0 marks a middle call that only adds four more strings to the pending write. These
        // calls must run in this order before the completing call.
        Cursor.collect400000(this.cursor, 0L, 0, commentsId, comments, partnerCodeId, partnerCode, partnerNameId, partnerName, statusNameId, statusName);
        String extTransactionTypeName = entity.getExtTransactionTypeName();
        int extTransactionTypeNameId = extTransactionTypeName != null ? __ID_extTransactionTypeName : 0;
        String siteNo = entity.getSiteNo();
        int siteNoId = siteNo != null ? __ID_siteNo : 0;
        String extAmount = entity.getExtAmount();
        int extAmountId = extAmount != null ? __ID_extAmount : 0;
        Boolean charity = entity.isCharity();
        // isCharity is a nullable Boolean: null skips the column, true stores 1 and false stores
        // 0. isRedemption and fuelTransaction are primitives and are always written as 1 or 0.
        int charityId = charity != null ? __ID_isCharity : 0;
        // Flag 2 completes the write under transactionId as key. The long slots hold points,
        // totalCampaignPoints and isCharity, the int slots isRedemption and fuelTransaction, and
        // the float and double slots stay unused.
        long id = Cursor.collect313311(this.cursor, entity.getTransactionId(), 2, extTransactionTypeNameId, extTransactionTypeName, siteNoId, siteNo, extAmountId, extAmount, 0, null, __ID_points, entity.getPoints(), __ID_totalCampaignPoints, entity.getTotalCampaignPoints(), charityId, charityId != 0 && charity.booleanValue() ? 1L : 0L, __ID_isRedemption, entity.isRedemption() ? 1 : 0, __ID_fuelTransaction, entity.getFuelTransaction() ? 1 : 0, 0, 0, 0, 0.0F, 0, 0.0);
        // A transactionId of 0 makes the store assign a new id, which is copied back so the object
        // and its relations refer to the stored row.
        entity.setTransactionId(id);
        this.attachEntity(entity);
        // Relation lists are applied only after the id exists and the store is attached, since
        // their relation rows link to this transaction's id.
        checkApplyToManyToDb(entity.products, TrnProductResponse.class);
        checkApplyToManyToDb(entity.campaigns, Campaign.class);
        checkApplyToManyToDb(entity.getAttributes(), Attribute.class);
        return id;
    }

    public TransactionCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Transaction_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<Transaction> {
        @Override
        public Cursor<Transaction> createCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
            return new TransactionCursor(tx, cursor, boxStore);
        }
    }
}
