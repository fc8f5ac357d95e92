/*
 * Serves fixed, in-memory CMS content through the CmsService interface, so callers get carousel
 * items, info pages, FAQ entries and calculator translations without any remote call. Each method
 * builds new response objects on every call and wraps them in Single.just, so the returned Single
 * emits that one value as soon as it is subscribed to and never signals an error. Page bodies are
 * JSON text holding a "sections" array of header/content pairs, the same shape for the about,
 * invite, privacy and terms pages, and the consumer parses that text. The methods share no state,
 * so they can be called in any order.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms;

import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarouselItemHeaderResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarouselItemImageResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarouselItemLinkResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarouselItemResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarouselResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqItem;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPageResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsCalculatorResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsCategoryResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsCountryResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsDefinitionResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsPartnerResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsTranslationResponse;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Has no fields, so a caller that changes a returned object, for example by storing it and having
 * an id written back, does not affect what later calls return.
 */
public final class StubCmsService implements CmsService {

    /**
     * Returns three items numbered 1 to 3, each with a header, a sub header and an image address.
     * Items 1 and 3 use the same image address. Item 2's link value is "wwww.www" with no scheme,
     * so code that opens links cannot count on one being present.
     */
    @Override
    public Single<CmsCarouselResponse> getCarousel() {
        // Items 1 and 3 have an empty link, so any consumer of the carousel must handle an item with
        // no link.
        return Single.just(
                new CmsCarouselResponse(
                        CollectionsKt.listOf(
                                new CmsCarouselItemResponse(1, new CmsCarouselItemHeaderResponse("Header"), new CmsCarouselItemHeaderResponse("Sub header"), new CmsCarouselItemImageResponse("https://loyalty.example/ccms-api/attachments/download/carousel-oilstation"), new CmsCarouselItemLinkResponse()),
                                new CmsCarouselItemResponse(2, new CmsCarouselItemHeaderResponse("Header 2"), new CmsCarouselItemHeaderResponse("Sub header 2"), new CmsCarouselItemImageResponse("https://loyalty.example/ccms-api/attachments/download/partner-popeyes-bg"), new CmsCarouselItemLinkResponse("wwww.www")),
                                new CmsCarouselItemResponse(3, new CmsCarouselItemHeaderResponse("Header 3"), new CmsCarouselItemHeaderResponse("Sub header 3"), new CmsCarouselItemImageResponse("https://loyalty.example/ccms-api/attachments/download/carousel-oilstation"), new CmsCarouselItemLinkResponse())
                        )
                )
        );
    }

    /**
     * Returns the about page as three sections with different headers and identical content. The
     * Java escape \\ leaves a literal \n in the JSON text, and the JSON parser turns that into a
     * real newline, so each parsed content string has a line break before "(NFH)".
     */
    @Override
    public Single<CmsPageResponse> getAbout() {
        // The JSON is built by joining literals, so a missing quote or comma between pieces is not
        // caught by the Java compiler and only shows up when the consumer parses the body.
        return Single.just(
                new CmsPageResponse(
                        "About",
                        "{" +
                                "\"sections\":[" +
                                "{" +
                                "\"header\":\"Yes Program\"," +
                                "\"content\":\"Northwind Fuels Holding\\n(NFH) is a leading integrated global oil and gas bla bla bla\"" +
                                "}," +
                                "{" +
                                "\"header\":\"Yes Program 2\"," +
                                "\"content\":\"Northwind Fuels Holding\\n(NFH) is a leading integrated global oil and gas bla bla bla\"" +
                                "}," +
                                "{" +
                                "\"header\":\"Yes Program 3\"," +
                                "\"content\":\"Northwind Fuels Holding\\n(NFH) is a leading integrated global oil and gas bla bla bla\"" +
                                "}" +
                                "]" +
                                "}"
                )
        );
    }

    /**
     * Returns an invite page with a single section whose content is the invitation message. The
     * apostrophe in it needs no escaping inside a JSON string.
     */
    @Override
    public Single<CmsPageResponse> getInviteFriend() {
        return Single.just(
                new CmsPageResponse(
                        "Invite friend",
                        "{" +
                                "\"sections\":[" +
                                "{" +
                                "\"header\":\"Invite friend\"," +
                                "\"content\":\"Hi, I'd like to invite you to the Yes loyalty program. Download the app today!\"" +
                                "}" +
                                "]" +
                                "}"
                )
        );
    }

    /**
     * Emits a list of four FAQ groups, each wrapping exactly one CmsFaqItem. A consumer that wants
     * all the questions must go through every group's inner list. The last answer is one long word
     * with no spaces, so a view that shows it gets text with no space to wrap at.
     */
    @Override
    public Single<List<CmsFaqResponse>> getFaq() {
        // Every item is built with id 0. CmsFaqItemCursor.put writes the store's returned id back
        // into the item, and ObjectBox treats id 0 as a new object, so saving these four items
        // adds four rows instead of overwriting one.
        return Single.just(
                CollectionsKt.listOf(
                        new CmsFaqResponse(
                                CollectionsKt.listOf(
                                        new CmsFaqItem(0,
                                        "Is this app good",
                                        "Yes, thanks again"
                                        )
                                )
                        ),
                        new CmsFaqResponse(
                                CollectionsKt.listOf(
                                        new CmsFaqItem(0,
                                        "Is app great",
                                        "Yes."
                                        )
                                )
                        ),
                        new CmsFaqResponse(
                                CollectionsKt.listOf(
                                        new CmsFaqItem(0,
                                        "Something no yes?",
                                        "Everything yes"
                                        )
                                )
                        ),
                        new CmsFaqResponse(
                                CollectionsKt.listOf(
                                        new CmsFaqItem(0,
                                        "Asdfghjkl",
                                        "Thanks Maaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaan"
                                        )
                                )
                        )
                )
        );
    }

    /**
     * Returns a privacy page with two headed sections. The objects are split by "},{" inside one
     * literal, but this gives the same JSON array shape as the other pages.
     */
    @Override
    public Single<CmsPageResponse> getPolicy() {
        return Single.just(
                new CmsPageResponse(
                        "Privacy Policy",
                        "{" +
                                "\"sections\":[" +
                                    "{" +
                                        "\"header\":\"Business privacy policy\"," +
                                        "\"content\":\"Some fancy business privacy policy\"" +
                                    "},{" +
                                        "\"header\":\"What we collect\"," +
                                        "\"content\":\"We collect everything we need\"" +
                                    "}" +
                                "]" +
                                "}"
                )
        );
    }

    /**
     * Returns a terms page whose first section has an empty header, so code that renders sections
     * must handle an empty header next to non-empty content.
     */
    @Override
    public Single<CmsPageResponse> getTermsAndConditions() {
        // The sections come in this order: the one without a header first, then "Terms Section 1"
        // and "Terms Section 2". A parser reads them in this array order.
        return Single.just(
                new CmsPageResponse(
                        "Terms & Conditions",
                        "{" +
                                "\"sections\":[" +
                                "{" +
                                "\"header\":\"\"," +
                                "\"content\":\"Terms section without header\"" +
                                "},{" +
                                "\"header\":\"Terms Section 1\"," +
                                "\"content\":\"Terms content 1\"" +
                                "},{" +
                                "\"header\":\"Terms Section 2\"," +
                                "\"content\":\"Terms content 2\"" +
                                "}" +
                                "]" +
                                "}"
                )
        );
    }

    /**
     * Returns translations nested as translation, definition and then calculator. The calculator
     * holds one country entry and an empty second list, so code that reads the second list must
     * handle it having no elements.
     */
    @Override
    public Single<CmsTranslationResponse> getTranslations() {
        // The single country has category key "a" with label "Automotive" and two partners. Each
        // partner has a name and a free-text string that is passed through unchanged.
        // CollectionsKt.listOf gives lists that do not accept added elements.
        return Single.just(new CmsTranslationResponse(
                new CmsDefinitionResponse(
                        new CmsCalculatorResponse(
                                CollectionsKt.listOf(new CmsCountryResponse(
                                        new CmsCategoryResponse("a", "Automotive"),
                                        CollectionsKt.listOf(
                                                new CmsPartnerResponse(
                                                        "Zoom",
                                                        "1$=1point"
                                                ),
                                                new CmsPartnerResponse(
                                                        "NFH",
                                                        "no points"
                                                )
                                        )
                                )),
                                CollectionsKt.emptyList()
                        )
                )
            )
        );
    }
}
