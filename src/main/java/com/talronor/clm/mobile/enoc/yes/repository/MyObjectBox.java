/*
 * Builds the ObjectBox store model for 28 entities as a byte array and returns a BoxStoreBuilder
 * that holds that model and each entity's info object. builder() calls getModel(), which creates a
 * fresh f_2, makes three header calls, runs one private build method per entity in a fixed order,
 * and returns the bytes from its a() call. Each build method passes the entity's name and a number
 * pair, then each property's name, a small integer and the property's own number pair, and some
 * properties get one more single-argument call. The numbers tie the methods together: an entity's
 * b pair repeats its highest-numbered property, five-argument calls name another entity's pair,
 * and getModel's header repeats the highest entity and relation pairs.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.app.model.AppInfo_;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarousel_;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqItem_;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPageContentSection_;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPage_;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningCategory_;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningCountry_;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningPartner_;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningStructure_;
import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity_;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon_;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon_;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.StampCoupon_;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.Customer_;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.CountryRegionResponse_;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse_;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Dictionary_;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Parameter_;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginResponse_;
import com.talronor.clm.mobile.enoc.yes.repository.notification.model.NotificationResponse_;
import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse_;
import com.talronor.clm.mobile.enoc.yes.repository.partner.Attribute_;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse_;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse_;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse_;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.Transaction_;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TrnProductResponse_;
import com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details.CampaignEntityInfo;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.f_2;

public class MyObjectBox {
  /**
   * AppInfo is entity 1, with properties id 1, name 2 and value 3. The b call repeats value's pair
   * (3, 2735618466442675196), the highest-numbered property. Every build method in this class
   * follows the same rule, so a property numbered higher than value would break the match that all
   * the others keep.
   */
  private static void buildEntityAppInfo(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("AppInfo");
    entityBuilder.a(1, 8141995513225834429L);
    entityBuilder.b(3, 2735618466442675196L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 4359606235855173895L);
    // Each entity's first property gets one single-argument call, either 1 or 129. AppInfo and
    // eleven others (CmsCarousel, CmsEarningStructure, CmsPage, CountryRegionResponse, Customer,
    // IssuedCoupon, LoginResponse, NotificationResponse, OfferResponse, StampResponse,
    // Transaction) use 129. The other sixteen use 1.
    idProperty.a(129);

    entityBuilder.a("name", 9).a(2, 7788521252139149751L);

    entityBuilder.a("value", 9).a(3, 2735618466442675196L);

    entityBuilder.b();
  }

  /**
   * Attribute is entity 36. Its pair (36, 5422413718036360543) appears again as the last two
   * arguments of PartnerResponse's attributesPersisted call and Transaction's attributes call.
   * Changing either number here would leave those two calls naming a pair that no entity declares.
   */
  private static void buildEntityAttribute(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("Attribute");
    entityBuilder.a(36, 5422413718036360543L);
    entityBuilder.b(3, 7175732313554564814L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 5486340808093558729L);
    idProperty.a(1);

    entityBuilder.a("code", 9).a(2, 1165365997069388843L);

    entityBuilder.a("value", 9).a(3, 7175732313554564814L);

    entityBuilder.b();
  }

  /**
   * Campaign is entity 24, the pair that Transaction's campaigns call names. In builder it is
   * registered through CampaignEntityInfo.INSTANCE, not through a class whose name ends in an
   * underscore.
   */
  private static void buildEntityCampaign(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("Campaign");
    entityBuilder.a(24, 5730367612145682389L);
    entityBuilder.b(3, 4098857676124458207L);
    // A single-argument a(1) on the entity itself, right after its b pair, appears in exactly
    // seven build methods: Campaign, Coupon, Dictionary, PartnerResponse, StampCoupon,
    // StampResponse and Transaction.
    entityBuilder.a(1);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 3294604151798166357L);
    idProperty.a(1);

    entityBuilder.a("type", 9).a(2, 5878302478801687570L);

    f_2.b_2 pointsProperty = entityBuilder.a("points", 6);
    pointsProperty.a(3, 4098857676124458207L);
    // Every property other than an entity's first whose second argument is 6, 7 or 1 gets the
    // single-argument call 4, as points does here. Properties whose second argument is 9 get no
    // such call. Transaction's isCharity, which gets 2, is the only exception.
    pointsProperty.a(4);

    entityBuilder.b();
  }

  /**
   * Charity is entity 18. Its thirteen properties use every number from 1 to 13 but are not
   * written in that order. That is why its b pair comes from pricePlanCode (13) rather than from
   * largeImageUrl, the last property written.
   */
  private static void buildEntityCharity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("Charity");
    entityBuilder.a(18, 6494469674459427748L);
    entityBuilder.b(13, 1103041879378996593L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 6196389290050274510L);
    idProperty.a(1);

    entityBuilder.a("code", 9).a(2, 165378866235477967L);

    entityBuilder.a("description", 9).a(3, 4559264308466442884L);

    entityBuilder.a("startDate", 9).a(4, 8969575008707947681L);

    entityBuilder.a("endDate", 9).a(5, 1052045404793433952L);

    entityBuilder.a("name", 9).a(6, 6589485022669094967L);

    entityBuilder.a("foundationCode", 9).a(7, 5553788986283099277L);

    entityBuilder.a("foundationName", 9).a(8, 507155729472694253L);

    entityBuilder.a("foundationImageUrl", 9).a(9, 6012377067210809393L);

    f_2.b_2 priceProperty = entityBuilder.a("price", 6);
    priceProperty.a(10, 3428070166240672887L);
    priceProperty.a(4);

    // pricePlanCode is written eleventh yet holds 13, while smallImageUrl and largeImageUrl below
    // it hold 11 and 12. A property's first number belongs to the property, not to its place in
    // this method.
    entityBuilder.a("pricePlanCode", 9).a(13, 1103041879378996593L);

    entityBuilder.a("smallImageUrl", 9).a(11, 7177266901396535595L);

    entityBuilder.a("largeImageUrl", 9).a(12, 5393172196756810368L);

    entityBuilder.b();
  }

  /**
   * CmsCarousel's first property is named order rather than id and gets the 129 call. Its five
   * properties run 1 to 5 in written order, so the b call repeats link's pair (5,
   * 6991111007929641530).
   */
  private static void buildEntityCmsCarousel(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("CmsCarousel");
    entityBuilder.a(11, 8437790130479933199L);
    entityBuilder.b(5, 6991111007929641530L);

    f_2.b_2 orderProperty = entityBuilder.a("order", 6);
    orderProperty.a(1, 1267747724028519731L);
    orderProperty.a(129);

    entityBuilder.a("header", 9).a(2, 6046470983751739920L);

    entityBuilder.a("subHeader", 9).a(3, 2792672421563784154L);

    entityBuilder.a("imageUrl", 9).a(4, 7481395467307137571L);

    entityBuilder.a("link", 9).a(5, 6991111007929641530L);

    entityBuilder.b();
  }

  /**
   * CmsEarningCategory is entity 32. Its id holds 3 even though it is written first, with code at
   * 1 and name at 2. So here the b pair (3, 3198147396452310238) comes from id.
   */
  private static void buildEntityCmsEarningCategory(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("CmsEarningCategory");
    entityBuilder.a(32, 760102913182006712L);
    entityBuilder.b(3, 3198147396452310238L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(3, 3198147396452310238L);
    idProperty.a(1);

    entityBuilder.a("code", 9).a(1, 6610949024488309581L);

    entityBuilder.a("name", 9).a(2, 2922748706940173585L);

    // The last two arguments, (34, 7375196865005126702), are CmsEarningPartner's entity pair. The
    // first pair, (11, 934510298685470228), belongs to a separate numbering shared by all eleven
    // five-argument calls in this class; getModel repeats its top value, 18.
    entityBuilder.a("partners", 11, 934510298685470228L, 34, 7375196865005126702L);

    entityBuilder.b();
  }

  /**
   * CmsEarningCountry is entity 33, with id at 2 and code at 1. It is the middle link of a chain:
   * CmsEarningStructure names it, it names CmsEarningCategory, and that entity names
   * CmsEarningPartner.
   */
  private static void buildEntityCmsEarningCountry(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("CmsEarningCountry");
    entityBuilder.a(33, 6764131669003831252L);
    entityBuilder.b(2, 8565884392904865478L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(2, 8565884392904865478L);
    idProperty.a(1);

    entityBuilder.a("code", 9).a(1, 4466231179217621234L);

    // (32, 760102913182006712) is CmsEarningCategory's entity pair, so this call names that
    // entity. Its own relation number, 12, falls between partners at 11 and countries at 13.
    entityBuilder.a("categories", 12, 5250872553219795044L, 32, 760102913182006712L);

    entityBuilder.b();
  }

  /**
   * CmsEarningPartner is entity 34, the end of the earning chain, with no five-argument call of
   * its own. As in the other earning entities, id holds the highest number, here 3, and supplies
   * the b pair.
   */
  private static void buildEntityCmsEarningPartner(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("CmsEarningPartner");
    entityBuilder.a(34, 7375196865005126702L);
    entityBuilder.b(3, 4369324279886686340L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(3, 4369324279886686340L);
    idProperty.a(1);

    entityBuilder.a("name", 9).a(1, 2448925194141475633L);

    entityBuilder.a("text", 9).a(2, 6601944094528616948L);

    entityBuilder.b();
  }

  /**
   * CmsEarningStructure is entity 35, the top of the earning chain. id is its only single-property
   * call, so the b pair (1, 1028448975727229031) is id's own pair.
   */
  private static void buildEntityCmsEarningStructure(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("CmsEarningStructure");
    entityBuilder.a(35, 7913042770973098293L);
    entityBuilder.b(1, 1028448975727229031L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 1028448975727229031L);
    idProperty.a(129);

    // Names CmsEarningCountry through its pair (33, 6764131669003831252), using relation number
    // 13.
    entityBuilder.a("countries", 13, 8949275725252026904L, 33, 6764131669003831252L);

    entityBuilder.b();
  }

  /**
   * CmsFaqItem is entity 12, with id, question and answer numbered 1 to 3 in order, so answer
   * supplies the b pair.
   */
  private static void buildEntityCmsFaqItem(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("CmsFaqItem");
    entityBuilder.a(12, 6477096166262765871L);
    entityBuilder.b(3, 7216537161101856635L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 3363691190371809587L);
    idProperty.a(1);

    entityBuilder.a("question", 9).a(2, 2020577591503469330L);

    entityBuilder.a("answer", 9).a(3, 7216537161101856635L);

    entityBuilder.b();
  }

  /**
   * CmsPage is entity 13, with id at 1 and name at 2. The b pair matches name. The content call's
   * own 2 belongs to the separate relation numbering, so the b pair does not repeat it.
   */
  private static void buildEntityCmsPage(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("CmsPage");
    entityBuilder.a(13, 3984666650324535671L);
    entityBuilder.b(2, 5070150058748078259L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 8861670789599414149L);
    idProperty.a(129);

    entityBuilder.a("name", 9).a(2, 5070150058748078259L);

    // (14, 6740160979092760986) is CmsPageContentSection's entity pair.
    entityBuilder.a("content", 2, 428158537025828669L, 14, 6740160979092760986L);

    entityBuilder.b();
  }

  /**
   * CmsPageContentSection is entity 14, the one that CmsPage's content call names. Its id, header
   * and content run 1 to 3.
   */
  private static void buildEntityCmsPageContentSection(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("CmsPageContentSection");
    entityBuilder.a(14, 6740160979092760986L);
    entityBuilder.b(3, 8064308191198776841L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 1186036532922014983L);
    idProperty.a(1);

    entityBuilder.a("header", 9).a(2, 1245107377849323841L);

    entityBuilder.a("content", 9).a(3, 8064308191198776841L);

    entityBuilder.b();
  }

  /**
   * CountryRegionResponse is entity 23. Its four properties run 1 to 4 in order, and name supplies
   * the b pair (4, 7796195000094476261).
   */
  private static void buildEntityCountryRegionResponse(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("CountryRegionResponse");
    entityBuilder.a(23, 7195747091218963830L);
    entityBuilder.b(4, 7796195000094476261L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 2461573315626965780L);
    idProperty.a(129);

    entityBuilder.a("code", 9).a(2, 1816595749291146773L);

    entityBuilder.a("countryCode", 9).a(3, 8584818454774513665L);

    entityBuilder.a("name", 9).a(4, 7796195000094476261L);

    entityBuilder.b();
  }

  /**
   * Coupon is entity 16, with fifteen properties numbered 1 to 15 in written order, so type, the
   * last one written, supplies the b pair. It is one of the seven entities with the extra
   * entity-level a(1).
   */
  private static void buildEntityCoupon(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("Coupon");
    entityBuilder.a(16, 4416685209798368065L);
    entityBuilder.b(15, 8935720178046272501L);
    entityBuilder.a(1);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 5083023959107939806L);
    idProperty.a(1);

    entityBuilder.a("code", 9).a(2, 3625144661556073687L);

    entityBuilder.a("smallImageUrl", 9).a(3, 351506754997159774L);

    entityBuilder.a("largeImageUrl", 9).a(4, 7278851685825286318L);

    entityBuilder.a("startDate", 9).a(5, 7359517867602006666L);

    entityBuilder.a("endDate", 9).a(6, 7792930263222167515L);

    entityBuilder.a("name", 9).a(7, 2157855504747060221L);

    entityBuilder.a("description", 9).a(8, 6861013173677264008L);

    entityBuilder.a("category", 9).a(9, 4166506500968528933L);

    entityBuilder.a("partnerName", 9).a(10, 2867100498873981094L);

    entityBuilder.a("partnerCode", 9).a(11, 6919876428967713016L);

    entityBuilder.a("partnerImageUrl", 9).a(12, 3474594011138031939L);

    f_2.b_2 priceProperty = entityBuilder.a("price", 6);
    priceProperty.a(13, 4348898497394406758L);
    priceProperty.a(4);

    entityBuilder.a("pricePlanCode", 9).a(14, 5323877818584143222L);

    entityBuilder.a("type", 9).a(15, 8935720178046272501L);

    entityBuilder.b();
  }

  /**
   * Customer is entity 2. It has twenty-two properties but its numbers reach 25, because 10, 19
   * and 21 never appear. currency, numbered 25 and written last, supplies the b pair (25,
   * 9019379043378509109).
   */
  private static void buildEntityCustomer(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("Customer");
    entityBuilder.a(2, 3578818924063388191L);
    entityBuilder.b(25, 9019379043378509109L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 8739154135490906275L);
    idProperty.a(129);

    entityBuilder.a("title", 9).a(2, 3241259708819115533L);

    entityBuilder.a("firstName", 9).a(3, 7646876185677897632L);

    entityBuilder.a("lastName", 9).a(4, 3115819314761715821L);

    // gender is written fifth but numbered 24. extPhone (20), apartmentNumber (23) and country
    // (22) also sit out of numeric order. The three points properties further down are this
    // entity's only ones with second argument 6, and each gets the call 4.
    entityBuilder.a("gender", 9).a(24, 1534169493219323235L);

    entityBuilder.a("mainIdentifier", 9).a(5, 5142784532325227917L);

    entityBuilder.a("login", 9).a(6, 824760842798046957L);

    entityBuilder.a("birthDate", 9).a(7, 1450895001915311392L);

    entityBuilder.a("nationality", 9).a(8, 1317647941444070494L);

    entityBuilder.a("extPhone", 9).a(20, 7905183875610819041L);

    entityBuilder.a("apartmentNumber", 9).a(23, 3350535798129007252L);

    entityBuilder.a("street", 9).a(9, 6828716436313276492L);

    entityBuilder.a("city", 9).a(11, 5056785456796874989L);

    entityBuilder.a("region", 9).a(12, 6525923140488083779L);

    entityBuilder.a("email", 9).a(13, 2021685976877238832L);

    entityBuilder.a("mobile", 9).a(14, 6860226264582201784L);

    entityBuilder.a("country", 9).a(22, 7876768313897681863L);

    f_2.b_2 mainPointsBalanceProperty = entityBuilder.a("mainPointsBalance", 6);
    mainPointsBalanceProperty.a(15, 8321416389806200561L);
    mainPointsBalanceProperty.a(4);

    f_2.b_2 totalEarnedPointsProperty = entityBuilder.a("totalEarnedPoints", 6);
    totalEarnedPointsProperty.a(16, 2719964429193763177L);
    totalEarnedPointsProperty.a(4);

    f_2.b_2 totalBurnedPointsProperty = entityBuilder.a("totalBurnedPoints", 6);
    totalBurnedPointsProperty.a(17, 5290318258904763961L);
    totalBurnedPointsProperty.a(4);

    entityBuilder.a("regionCode", 9).a(18, 2641004294827857463L);

    entityBuilder.a("currency", 9).a(25, 9019379043378509109L);

    entityBuilder.b();
  }

  /**
   * Dictionary is entity 3, with only id and dictionaryCode as single-property calls.
   * valuesPersisted is a five-argument call, so dictionaryCode's (2, 853457745848964790) is the b
   * pair.
   */
  private static void buildEntityDictionary(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("Dictionary");
    entityBuilder.a(3, 7246537827081823160L);
    entityBuilder.b(2, 853457745848964790L);
    entityBuilder.a(1);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 2387473169273528296L);
    idProperty.a(1);

    entityBuilder.a("dictionaryCode", 9).a(2, 853457745848964790L);

    // Names DictionaryResponse through (4, 728119820843888750) and uses relation number 1, the
    // lowest in the class.
    entityBuilder.a("valuesPersisted", 1, 4369023270683459712L, 4, 728119820843888750L);

    entityBuilder.b();
  }

  /**
   * DictionaryResponse is entity 4, the target of Dictionary's valuesPersisted call. Its code and
   * value follow id at 2 and 3.
   */
  private static void buildEntityDictionaryResponse(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("DictionaryResponse");
    entityBuilder.a(4, 728119820843888750L);
    entityBuilder.b(3, 8339813725880183818L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 8163957426725064488L);
    idProperty.a(1);

    entityBuilder.a("code", 9).a(2, 3223909816207129120L);

    entityBuilder.a("value", 9).a(3, 8339813725880183818L);

    entityBuilder.b();
  }

  /**
   * IssuedCoupon is entity 19. It has sixteen properties numbered up to 21, with 6, 7, 13, 19 and
   * 20 absent. largeImageUrl, written eighth, holds 21 and supplies the b pair.
   */
  private static void buildEntityIssuedCoupon(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("IssuedCoupon");
    entityBuilder.a(19, 4790472675549354385L);
    entityBuilder.b(21, 4000898544617053571L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 8004480993187575045L);
    idProperty.a(129);

    entityBuilder.a("code", 9).a(2, 3741377804618883479L);

    entityBuilder.a("name", 9).a(3, 5362863934000589255L);

    entityBuilder.a("partnerName", 9).a(4, 2987500515022280972L);

    entityBuilder.a("partnerCode", 9).a(5, 3536585738025292231L);

    entityBuilder.a("partnerImageUrl", 9).a(14, 3959934107933332900L);

    entityBuilder.a("smallImageUrl", 9).a(15, 6873630107160666511L);

    entityBuilder.a("largeImageUrl", 9).a(21, 4000898544617053571L);

    entityBuilder.a("expiryDate", 9).a(8, 478179714285569303L);

    entityBuilder.a("description", 9).a(9, 4892629577645206297L);

    entityBuilder.a("category", 9).a(10, 5233532480338520852L);

    entityBuilder.a("status", 9).a(11, 2322087873238090026L);

    entityBuilder.a("type", 9).a(17, 8710133497537218304L);

    entityBuilder.a("couponNumber", 9).a(12, 5901789825319624418L);

    f_2.b_2 priceProperty = entityBuilder.a("price", 6);
    priceProperty.a(16, 5334028351811205665L);
    priceProperty.a(4);

    entityBuilder.a("pricePlanCode", 9).a(18, 8963138479858389171L);

    entityBuilder.b();
  }

  /**
   * LoginResponse is entity 5, with seven properties numbered 1 to 7 in order, so jti supplies the
   * b pair. Several property names contain underscores, such as access_token and token_type, and
   * are passed exactly as written.
   */
  private static void buildEntityLoginResponse(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("LoginResponse");
    entityBuilder.a(5, 5617604896602364859L);
    entityBuilder.b(7, 8704896718709429326L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 3435348729371601511L);
    idProperty.a(129);

    entityBuilder.a("access_token", 9).a(2, 7967865207087601995L);

    entityBuilder.a("refresh_token", 9).a(3, 9013805135007348375L);

    entityBuilder.a("token_type", 9).a(4, 5383670684130730986L);

    entityBuilder.a("expires_in", 9).a(5, 7159606258151572653L);

    entityBuilder.a("scope", 9).a(6, 4443156148205306625L);

    entityBuilder.a("jti", 9).a(7, 8704896718709429326L);

    entityBuilder.b();
  }

  /**
   * NotificationResponse is entity 22, and its numbering starts at 7: id holds 7 and the rest run
   * 8 to 12. So b2cRefLink's (12, 8094045431942013147) is the b pair, and numbers 1 to 6 appear
   * nowhere in this entity.
   */
  private static void buildEntityNotificationResponse(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("NotificationResponse");
    entityBuilder.a(22, 3758746457578722817L);
    entityBuilder.b(12, 8094045431942013147L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(7, 5463281382714505951L);
    idProperty.a(129);

    entityBuilder.a("sendDate", 9).a(8, 6208466662846891350L);

    entityBuilder.a("subject", 9).a(9, 1427442205516228790L);

    entityBuilder.a("messageBody", 9).a(10, 1314804747115286614L);

    entityBuilder.a("ackDate", 9).a(11, 8027950146018183400L);

    entityBuilder.a("b2cRefLink", 9).a(12, 8094045431942013147L);

    entityBuilder.b();
  }

  /**
   * OfferResponse is entity 10. It has fifteen properties numbered up to 21, with 7 and 10 to 14
   * absent. yesPrivilegesCategory, written last, holds 21 and supplies the b pair.
   */
  private static void buildEntityOfferResponse(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("OfferResponse");
    entityBuilder.a(10, 3476059242704959774L);
    entityBuilder.b(21, 5475781461911806010L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 3587057316142218739L);
    idProperty.a(129);

    entityBuilder.a("code", 9).a(2, 522045400539551330L);

    entityBuilder.a("name", 9).a(6, 2019985389188549454L);

    f_2.b_2 smallImageIdProperty = entityBuilder.a("smallImageId", 6);
    smallImageIdProperty.a(3, 4265172182166187092L);
    smallImageIdProperty.a(4);

    entityBuilder.a("category", 9).a(18, 1541446018055397160L);

    entityBuilder.a("description", 9).a(5, 2146177363850909386L);

    f_2.b_2 largeImageIdProperty = entityBuilder.a("largeImageId", 6);
    largeImageIdProperty.a(4, 3887288325175256329L);
    largeImageIdProperty.a(4);

    entityBuilder.a("partnerCode", 9).a(15, 3826863157727234259L);

    f_2.b_2 partnerImageIdProperty = entityBuilder.a("partnerImageId", 6);
    partnerImageIdProperty.a(16, 5652453294313094725L);
    partnerImageIdProperty.a(4);

    entityBuilder.a("partnerName", 9).a(17, 3597473334117728936L);

    // specialOffer and yesPrivileges are this entity's two properties with second argument 1, and
    // each gets the single-argument 4.
    f_2.b_2 specialOfferProperty = entityBuilder.a("specialOffer", 1);
    specialOfferProperty.a(19, 6657321327015709003L);
    specialOfferProperty.a(4);

    entityBuilder.a("startDate", 9).a(8, 3385318827908010348L);

    entityBuilder.a("endDate", 9).a(9, 7958651335928208385L);

    f_2.b_2 yesPrivilegesProperty = entityBuilder.a("yesPrivileges", 1);
    yesPrivilegesProperty.a(20, 2888182180470980813L);
    yesPrivilegesProperty.a(4);

    entityBuilder.a("yesPrivilegesCategory", 9).a(21, 5475781461911806010L);

    entityBuilder.b();
  }

  /**
   * Parameter is entity 17, with id, name and value numbered 1 to 3, so value supplies the b pair.
   */
  private static void buildEntityParameter(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("Parameter");
    entityBuilder.a(17, 7232139051348238950L);
    entityBuilder.b(3, 8449294612544644315L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 7898575145278763319L);
    idProperty.a(1);

    entityBuilder.a("name", 9).a(2, 305445198236399740L);

    entityBuilder.a("value", 9).a(3, 8449294612544644315L);

    entityBuilder.b();
  }

  /**
   * PartnerResponse is entity 31. It has seven single-property calls numbered 1 to 7 in order,
   * plus attributesPersisted naming Attribute, and it carries the extra entity-level a(1).
   */
  private static void buildEntityPartnerResponse(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("PartnerResponse");
    entityBuilder.a(31, 5031682625071460747L);
    entityBuilder.b(7, 7978551839662276427L);
    entityBuilder.a(1);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 25426043975045610L);
    idProperty.a(1);

    entityBuilder.a("code", 9).a(2, 6298491402051753705L);

    entityBuilder.a("name", 9).a(3, 6613371245186254826L);

    f_2.b_2 imageIdProperty = entityBuilder.a("imageId", 6);
    imageIdProperty.a(4, 9108642697825704058L);
    imageIdProperty.a(4);

    entityBuilder.a("description", 9).a(5, 7525592966210594019L);

    // charity has second argument 1, like Transaction's isCharity, but gets the single-argument 4
    // where isCharity gets 2.
    f_2.b_2 charityProperty = entityBuilder.a("charity", 1);
    charityProperty.a(6, 6750387881584274609L);
    charityProperty.a(4);

    entityBuilder.a("category", 9).a(7, 7978551839662276427L);

    // (36, 5422413718036360543) is Attribute's entity pair, the same pair Transaction's attributes
    // call uses. This call's relation number is 10.
    entityBuilder.a("attributesPersisted", 10, 6422143568227770560L, 36, 5422413718036360543L);

    entityBuilder.b();
  }

  /**
   * StampCoupon is entity 37. Its first property is stampCouponId, not id, and gets the call 1.
   * Its thirteen properties run 1 to 13 in order, so partnerCode supplies the b pair.
   */
  private static void buildEntityStampCoupon(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("StampCoupon");
    entityBuilder.a(37, 7477472410691950426L);
    entityBuilder.b(13, 4309966114097290503L);
    entityBuilder.a(1);

    f_2.b_2 stampCouponIdProperty = entityBuilder.a("stampCouponId", 6);
    stampCouponIdProperty.a(1, 6159024933100326929L);
    stampCouponIdProperty.a(1);

    entityBuilder.a("code", 9).a(2, 5342067891280220663L);

    entityBuilder.a("description", 9).a(3, 1105957495427804195L);

    entityBuilder.a("name", 9).a(4, 4378968379948239455L);

    // The three image-id properties are this entity's only ones with second argument 6, and each
    // gets 4.
    f_2.b_2 partnerImageIdProperty = entityBuilder.a("partnerImageId", 6);
    partnerImageIdProperty.a(5, 79603149387748897L);
    partnerImageIdProperty.a(4);

    f_2.b_2 smallImageIdProperty = entityBuilder.a("smallImageId", 6);
    smallImageIdProperty.a(6, 5782450522111911973L);
    smallImageIdProperty.a(4);

    f_2.b_2 largeImageIdProperty = entityBuilder.a("largeImageId", 6);
    largeImageIdProperty.a(7, 3867451589567936562L);
    largeImageIdProperty.a(4);

    entityBuilder.a("status", 9).a(8, 3035147821576673631L);

    entityBuilder.a("type", 9).a(9, 2122694019626685934L);

    entityBuilder.a("usageScope", 9).a(10, 6722504917224813398L);

    entityBuilder.a("usageEndDate", 9).a(11, 6775126225120884511L);

    entityBuilder.a("partnerName", 9).a(12, 3077028072823309888L);

    entityBuilder.a("partnerCode", 9).a(13, 4309966114097290503L);

    entityBuilder.b();
  }

  /**
   * StampResponse is entity 38, the highest entity number, which is why getModel's first call
   * repeats its pair (38, 8921494929163254184). Its thirteen single-property calls run 1 to 13 in
   * order.
   */
  private static void buildEntityStampResponse(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("StampResponse");
    entityBuilder.a(38, 8921494929163254184L);
    entityBuilder.b(13, 2408645717032602022L);
    entityBuilder.a(1);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 4830042998674798044L);
    idProperty.a(129);

    entityBuilder.a("counterCode", 9).a(2, 2769689764055685688L);

    entityBuilder.a("stampCardName", 9).a(3, 2294652614540065340L);

    entityBuilder.a("stampCardDescription", 9).a(4, 7673218767684695908L);

    f_2.b_2 smallImageIdProperty = entityBuilder.a("smallImageId", 6);
    smallImageIdProperty.a(5, 8117952934720181925L);
    smallImageIdProperty.a(4);

    f_2.b_2 largeImageIdProperty = entityBuilder.a("largeImageId", 6);
    largeImageIdProperty.a(6, 2945215826410131526L);
    largeImageIdProperty.a(4);

    f_2.b_2 counterLimitProperty = entityBuilder.a("counterLimit", 6);
    counterLimitProperty.a(7, 5059181125330844574L);
    counterLimitProperty.a(4);

    f_2.b_2 counterValueProperty = entityBuilder.a("counterValue", 6);
    counterValueProperty.a(8, 8044132794948912866L);
    counterValueProperty.a(4);

    entityBuilder.a("partnerCode", 9).a(9, 3492727024557316279L);

    entityBuilder.a("partnerName", 9).a(10, 860372728243491239L);

    f_2.b_2 partnerImageIdProperty = entityBuilder.a("partnerImageId", 6);
    partnerImageIdProperty.a(11, 7150411977671658733L);
    partnerImageIdProperty.a(4);

    entityBuilder.a("startDate", 9).a(12, 6711603174926685316L);

    entityBuilder.a("endDate", 9).a(13, 2408645717032602022L);

    // This call and the next both name StampCoupon's pair (37, 7477472410691950426), with relation
    // numbers 16 and 17. So one entity is the target of two separate calls from StampResponse.
    entityBuilder.a("couponTypeDataListPersisted", 16, 8017776303327779191L, 37, 7477472410691950426L);

    entityBuilder.a("couponTypeDataList", 17, 5981483131297134913L, 37, 7477472410691950426L);

    entityBuilder.b();
  }

  /**
   * Transaction is entity 20, with seventeen single-property calls numbered up to 22 (3, 8, 10, 12
   * and 14 absent). extAmount, written last and numbered 22, supplies the b pair. Its first
   * property is transactionId, and it gets 129.
   */
  private static void buildEntityTransaction(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("Transaction");
    entityBuilder.a(20, 492273590056174514L);
    entityBuilder.b(22, 1266993084891091101L);
    entityBuilder.a(1);

    f_2.b_2 transactionIdProperty = entityBuilder.a("transactionId", 6);
    transactionIdProperty.a(1, 7748398170886038891L);
    transactionIdProperty.a(129);

    entityBuilder.a("date", 9).a(2, 7488328325918985491L);

    entityBuilder.a("type", 9).a(15, 2027131520244690578L);

    entityBuilder.a("typeName", 9).a(11, 1469261814806776629L);

    f_2.b_2 pointsProperty = entityBuilder.a("points", 6);
    pointsProperty.a(4, 3764176427507145178L);
    pointsProperty.a(4);

    entityBuilder.a("currencyCode", 9).a(13, 8323904427869260102L);

    entityBuilder.a("comments", 9).a(5, 1522674474297378874L);

    entityBuilder.a("partnerCode", 9).a(19, 1560791996750785880L);

    entityBuilder.a("partnerName", 9).a(6, 5565315950374386024L);

    entityBuilder.a("statusName", 9).a(7, 9132324665444825355L);

    entityBuilder.a("extTransactionTypeName", 9).a(16, 704677584835418749L);

    f_2.b_2 totalCampaignPointsProperty = entityBuilder.a("totalCampaignPoints", 6);
    totalCampaignPointsProperty.a(9, 3462028459423319896L);
    totalCampaignPointsProperty.a(4);

    f_2.b_2 isCharityProperty = entityBuilder.a("isCharity", 1);
    isCharityProperty.a(18, 6304775945203213395L);
    // isCharity is the only property in this class given the single-argument 2. isRedemption and
    // fuelTransaction have the same second argument, 1, but get 4.
    isCharityProperty.a(2);

    f_2.b_2 isRedemptionProperty = entityBuilder.a("isRedemption", 1);
    isRedemptionProperty.a(17, 190661969985839930L);
    isRedemptionProperty.a(4);

    entityBuilder.a("siteNo", 9).a(20, 2944333688887965730L);

    f_2.b_2 fuelTransactionProperty = entityBuilder.a("fuelTransaction", 1);
    fuelTransactionProperty.a(21, 5685006635140936949L);
    fuelTransactionProperty.a(4);

    entityBuilder.a("extAmount", 9).a(22, 1266993084891091101L);

    // These three calls name TrnProductResponse (21), Campaign (24) and Attribute (36), with
    // relation numbers 3, 4 and 18. 18 is the highest relation number in the class, and getModel's
    // c call repeats it with 7672859775946474635.
    entityBuilder.a("products", 3, 474429823822480167L, 21, 5976413544634787609L);

    entityBuilder.a("campaigns", 4, 1799118861150493349L, 24, 5730367612145682389L);

    entityBuilder.a("attributes", 18, 7672859775946474635L, 36, 5422413718036360543L);

    entityBuilder.b();
  }

  /**
   * TransactionAggregateResponse is entity 15, with id, date and two point totals numbered 1 to 4.
   * totalBurnedPoints supplies the b pair (4, 5147219393302795450).
   */
  private static void buildEntityTransactionAggregateResponse(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("TransactionAggregateResponse");
    entityBuilder.a(15, 4845097074278496377L);
    entityBuilder.b(4, 5147219393302795450L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 1668930578894651533L);
    idProperty.a(1);

    entityBuilder.a("date", 9).a(2, 2472456955272532380L);

    f_2.b_2 totalEarnedPointsProperty = entityBuilder.a("totalEarnedPoints", 6);
    totalEarnedPointsProperty.a(3, 7886114590531906843L);
    totalEarnedPointsProperty.a(4);

    f_2.b_2 totalBurnedPointsProperty = entityBuilder.a("totalBurnedPoints", 6);
    totalBurnedPointsProperty.a(4, 5147219393302795450L);
    totalBurnedPointsProperty.a(4);

    entityBuilder.b();
  }

  /**
   * TrnProductResponse is entity 21, the target of Transaction's products call. id holds 1 and
   * name 2, and the b pair (10, 9115849867500190053) comes from extAmountFromExtDiscounts.
   */
  private static void buildEntityTrnProductResponse(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.a("TrnProductResponse");
    entityBuilder.a(21, 5976413544634787609L);
    entityBuilder.b(10, 9115849867500190053L);

    f_2.b_2 idProperty = entityBuilder.a("id", 6);
    idProperty.a(1, 1094177478292267118L);
    idProperty.a(1);

    entityBuilder.a("name", 9).a(2, 171159942257530848L);

    // quantity, value and extAmountFromExtDiscounts are the only properties in the class whose
    // second argument is 7, and each gets the single-argument 4. Their numbers, 6, 4 and 10, leave
    // 3, 5, 7, 8 and 9 absent.
    f_2.b_2 quantityProperty = entityBuilder.a("quantity", 7);
    quantityProperty.a(6, 5878282758216153721L);
    quantityProperty.a(4);

    f_2.b_2 valueProperty = entityBuilder.a("value", 7);
    valueProperty.a(4, 5616796617702243620L);
    valueProperty.a(4);

    f_2.b_2 extAmountFromExtDiscountsProperty = entityBuilder.a("extAmountFromExtDiscounts", 7);
    extAmountFromExtDiscountsProperty.a(10, 9115849867500190053L);
    extAmountFromExtDiscountsProperty.a(4);

    entityBuilder.b();
  }

  /**
   * Builds the model bytes from scratch on every call: a new f_2, three header calls, then one
   * build method per entity. The twenty-eight build calls run in the same order as builder's
   * entity() registrations, not in the alphabetical order in which the methods are written.
   */
  private static byte[] getModel() {
    f_2 modelBuilder = new f_2();
    // Repeats StampResponse's entity pair, the highest of the twenty-eight entity numbers, which
    // run 1 to 5, 10 to 24 and 31 to 38.
    modelBuilder.a(38, 8921494929163254184L);
    modelBuilder.b(0, 0L);
    // Repeats the pair of Transaction's attributes call, the highest of the eleven relation
    // numbers used by five-argument calls (1 to 4, 10 to 13, 16 to 18).
    modelBuilder.c(18, 7672859775946474635L);
    // This list and builder's entity() calls name the same twenty-eight entities in the same
    // sequence, with Campaign last in both.
    buildEntityAppInfo(modelBuilder);
    buildEntityCmsCarousel(modelBuilder);
    buildEntityCmsFaqItem(modelBuilder);
    buildEntityCmsPage(modelBuilder);
    buildEntityCmsPageContentSection(modelBuilder);
    buildEntityCmsEarningCategory(modelBuilder);
    buildEntityCmsEarningCountry(modelBuilder);
    buildEntityCmsEarningPartner(modelBuilder);
    buildEntityCmsEarningStructure(modelBuilder);
    buildEntityCharity(modelBuilder);
    buildEntityCoupon(modelBuilder);
    buildEntityIssuedCoupon(modelBuilder);
    buildEntityStampCoupon(modelBuilder);
    buildEntityCustomer(modelBuilder);
    buildEntityCountryRegionResponse(modelBuilder);
    buildEntityDictionary(modelBuilder);
    buildEntityDictionaryResponse(modelBuilder);
    buildEntityParameter(modelBuilder);
    buildEntityLoginResponse(modelBuilder);
    buildEntityNotificationResponse(modelBuilder);
    buildEntityOfferResponse(modelBuilder);
    buildEntityAttribute(modelBuilder);
    buildEntityPartnerResponse(modelBuilder);
    buildEntityStampResponse(modelBuilder);
    buildEntityTransaction(modelBuilder);
    buildEntityTransactionAggregateResponse(modelBuilder);
    buildEntityTrnProductResponse(modelBuilder);
    buildEntityCampaign(modelBuilder);
    // The byte array from a() on modelBuilder is this method's result, and builder passes it
    // straight into the BoxStoreBuilder constructor.
    return modelBuilder.a();
  }

  /**
   * Use this builder to create your BoxStore.
   *
   * <pre>
   * {@code
   *     store = MyObjectBox.builder()
   *         ...
   *         .build()
   * }
   * </pre>
   */
  public static BoxStoreBuilder builder() {
    // getModel runs again on every builder() call, so each returned BoxStoreBuilder starts from
    // freshly built model bytes, not from a shared array.
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    // Each entity() call registers one entity's info object, in the same order as the build calls
    // in getModel.
    builder.entity(AppInfo_.__INSTANCE);
    builder.entity(CmsCarousel_.__INSTANCE);
    builder.entity(CmsFaqItem_.__INSTANCE);
    builder.entity(CmsPage_.__INSTANCE);
    builder.entity(CmsPageContentSection_.__INSTANCE);
    builder.entity(CmsEarningCategory_.__INSTANCE);
    builder.entity(CmsEarningCountry_.__INSTANCE);
    builder.entity(CmsEarningPartner_.__INSTANCE);
    builder.entity(CmsEarningStructure_.__INSTANCE);
    builder.entity(Charity_.__INSTANCE);
    builder.entity(Coupon_.__INSTANCE);
    builder.entity(IssuedCoupon_.__INSTANCE);
    builder.entity(StampCoupon_.__INSTANCE);
    builder.entity(Customer_.__INSTANCE);
    builder.entity(CountryRegionResponse_.__INSTANCE);
    builder.entity(Dictionary_.__INSTANCE);
    builder.entity(DictionaryResponse_.__INSTANCE);
    builder.entity(Parameter_.__INSTANCE);
    builder.entity(LoginResponse_.__INSTANCE);
    builder.entity(NotificationResponse_.__INSTANCE);
    builder.entity(OfferResponse_.__INSTANCE);
    builder.entity(Attribute_.__INSTANCE);
    builder.entity(PartnerResponse_.__INSTANCE);
    builder.entity(StampResponse_.__INSTANCE);
    builder.entity(Transaction_.__INSTANCE);
    builder.entity(TransactionAggregateResponse_.__INSTANCE);
    builder.entity(TrnProductResponse_.__INSTANCE);
    // Campaign is the only entity registered through an INSTANCE field of a class from the ui
    // package. The other twenty-seven use __INSTANCE on classes whose names end in an underscore.
    builder.entity(CampaignEntityInfo.INSTANCE);
    // Returned without calling build(), so opening the store and any further settings are left to
    // the caller.
    return builder;
  }
}
