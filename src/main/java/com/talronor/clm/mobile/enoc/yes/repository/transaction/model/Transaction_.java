/*
 * Describes the Transaction entity to ObjectBox: its names, model entity id, seventeen properties,
 * the transactionId id property, and three to-many relations to TrnProductResponse, Campaign and
 * Attribute. TransactionCursor caches the property ids declared here and is built through the
 * factory held here. The relation infos tell ObjectBox how to reach each list on a Transaction.
 * The static block follows every field initialiser, so the property array and relations are
 * complete before any getter returns them.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.ZonedDateTimeConverter;
import com.talronor.clm.mobile.enoc.yes.repository.partner.Attribute;
import com.talronor.clm.mobile.enoc.yes.repository.partner.Attribute_;
import com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details.Campaign;
import com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details.CampaignEntityInfo;

import org.threeten.bp.ZonedDateTime;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class Transaction_ implements EntityInfo<Transaction> {
    public static final String __DB_NAME = "Transaction";
    public static final int __ENTITY_ID = 20;
    public static final String __ENTITY_NAME = "Transaction";
    public static final Class<Transaction> __ENTITY_CLASS = Transaction.class;
    public static final CursorFactory<Transaction> __CURSOR_FACTORY = new TransactionCursor.Factory();
    static final Transaction_.TransactionIdGetter __ID_GETTER = new TransactionIdGetter();
    /**
     * __INSTANCE is created before the properties that take it as owner; declaring it after them
     * would leave their owner null.
     */
    public static final Transaction_ __INSTANCE = new Transaction_();
    /**
     * transactionId is both the key passed to the cursor's completing put call and the value the
     * id getter reads.
     */
    public static final Property<Transaction> transactionId = new Property<>(__INSTANCE, 0, 1, long.class, "transactionId", true, "transactionId");
    public static final Property<Transaction> date = new Property<>(__INSTANCE, 1, 2, String.class, "date", false, "date", ZonedDateTimeConverter.class, ZonedDateTime.class);
    /**
     * Positions run 0 to 16 in declaration order, but model ids do not (type is 15, typeName 11).
     * The cursor writes by model id, so these numbers must not be renumbered.
     */
    public static final Property<Transaction> type = new Property<>(__INSTANCE, 2, 15, String.class, "type");
    public static final Property<Transaction> typeName = new Property<>(__INSTANCE, 3, 11, String.class, "typeName");
    public static final Property<Transaction> points = new Property<>(__INSTANCE, 4, 4, long.class, "points");
    public static final Property<Transaction> currencyCode = new Property<>(__INSTANCE, 5, 13, String.class, "currencyCode");
    public static final Property<Transaction> comments = new Property<>(__INSTANCE, 6, 5, String.class, "comments");
    public static final Property<Transaction> partnerCode = new Property<>(__INSTANCE, 7, 19, String.class, "partnerCode");
    public static final Property<Transaction> partnerName = new Property<>(__INSTANCE, 8, 6, String.class, "partnerName");
    public static final Property<Transaction> statusName = new Property<>(__INSTANCE, 9, 7, String.class, "statusName");
    public static final Property<Transaction> extTransactionTypeName = new Property<>(__INSTANCE, 10, 16, String.class, "extTransactionTypeName");
    public static final Property<Transaction> totalCampaignPoints = new Property<>(__INSTANCE, 11, 9, long.class, "totalCampaignPoints");
    /**
     * A boxed Boolean allows a stored null, while isRedemption and fuelTransaction are primitive
     * and always carry a value.
     */
    public static final Property<Transaction> isCharity = new Property<>(__INSTANCE, 12, 18, Boolean.class, "isCharity");
    public static final Property<Transaction> isRedemption = new Property<>(__INSTANCE, 13, 17, boolean.class, "isRedemption");
    public static final Property<Transaction> siteNo = new Property<>(__INSTANCE, 14, 20, String.class, "siteNo");
    public static final Property<Transaction> fuelTransaction = new Property<>(__INSTANCE, 15, 21, boolean.class, "fuelTransaction");
    public static final Property<Transaction> extAmount = new Property<>(__INSTANCE, 16, 22, String.class, "extAmount");
    public static final Property<Transaction>[] __ALL_PROPERTIES;
    public static final Property<Transaction> __ID_PROPERTY;
    public static final RelationInfo<Transaction, TrnProductResponse> products;
    public static final RelationInfo<Transaction, Campaign> campaigns;
    public static final RelationInfo<Transaction, Attribute> attributes;

    @Override
    public CursorFactory<Transaction> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Transaction> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<Transaction>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<Transaction> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "Transaction";
    }

    public Property<Transaction> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        // getEntityId, getEntityName and getDbName return literals that repeat __ENTITY_ID,
        // __ENTITY_NAME and __DB_NAME; keep each pair in step.
        return 20;
    }

    @Override
    public String getDbName() {
        return "Transaction";
    }

    static {
        // Holds all 17 properties in position order; an entry out of place would no longer match
        // its first constructor argument.
        Property<Transaction>[] properties = new Property[17];
        properties[0] = transactionId;
        properties[1] = date;
        properties[2] = type;
        properties[3] = typeName;
        properties[4] = points;
        properties[5] = currencyCode;
        properties[6] = comments;
        properties[7] = partnerCode;
        properties[8] = partnerName;
        properties[9] = statusName;
        properties[10] = extTransactionTypeName;
        properties[11] = totalCampaignPoints;
        properties[12] = isCharity;
        properties[13] = isRedemption;
        properties[14] = siteNo;
        properties[15] = fuelTransaction;
        properties[16] = extAmount;
        __ALL_PROPERTIES = properties;
        __ID_PROPERTY = transactionId;
        // Each relation pairs this entity's info with the target's info, a getter that returns the
        // live list to save, and the relation's model id, here 3.
        products = new RelationInfo<>(__INSTANCE, TrnProductResponse_.__INSTANCE, new ToManyGetter<Transaction>() {
            @Override
            public List<TrnProductResponse> getToMany(Transaction it) {
                return it.products;
            }
        }, 3);
        // Campaign's entity info comes from CampaignEntityInfo, with relation id 4.
        campaigns = new RelationInfo<>(__INSTANCE, CampaignEntityInfo.INSTANCE, new ToManyGetter<Transaction>() {
            @Override
            public List<Campaign> getToMany(Transaction it) {
                return it.campaigns;
            }
        }, 4);
        // Attributes are reached through getAttributes() rather than a field, with relation id 18.
        attributes = new RelationInfo<>(__INSTANCE, Attribute_.__INSTANCE, new ToManyGetter<Transaction>() {
            @Override
            public List<Attribute> getToMany(Transaction it) {
                return it.getAttributes();
            }
        }, 18);
    }

    static final class TransactionIdGetter implements IdGetter<Transaction> {
        @Override
        public long getId(Transaction object) {
            // Used by the cursor's getId and by ObjectBox whenever it needs a Transaction's key.
            return object.getTransactionId();
        }
    }
}
