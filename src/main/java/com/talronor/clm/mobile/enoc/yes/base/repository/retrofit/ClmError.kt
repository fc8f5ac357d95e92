/*
 * ClmError is the error body model that CMACallAdapterFactory decodes from failed responses. Every
 * field has a default, so the class can be built with no arguments. The companion holds error-code
 * strings and a list of codes that callers can match against.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit

data class ClmError(
	var error: String = "",
	var message: String = "",
	var path: String = "",
	var status: String = "",
	var violations: List<Violation> = mutableListOf()
) {
	companion object{
        const val CUSTOMER_INVALID_AGE = "CUSTOMER_INVALID_AGE"
        /**
         * The string value differs from the constant's name, so compare against the constant
         * itself rather than a literal of its name.
         */
        const val OTP_EXPIRED = "TOKEN_EXPIRED"
        const val ERROR_OTP_REQUIRED = "OTP_REQUIRED"
        const val WRONG_OTP_CODE = "EXT_OTP_CANNOT_BE_VALIDATED"
        const val VALIDATION_ERROR = "VALIDATION_ERROR"

        /**
         * OTP_EXPIRED is not in this list, while the other four constants are. A check with
         * contains is a linear, case-sensitive string comparison.
         */
        val safeClmErrorResponses = listOf(
                "CUSTOMER_WRONG_LOGIN_OR_PASSWORD",
                "CUSTOMER_BLOCKED_DUE_TO_WRONG_PASSWORD",
                "CUSTOMER_BLOCKING_DATE_NOT_EXCEEDED",
                "CUSTOMER_PASSWORD_EXPIRED",
                "INVALID_DATES_PERIOD",
                "CUSTOMER_WRONG_OLD_PASSWORD",
                ERROR_OTP_REQUIRED,
                WRONG_OTP_CODE,
                "INVALID_TOKEN",
                "OTP_SENT_FAILURE",
                "CUSTOMER_WRONG_RECOVERY_PASSWORD_LINK",
                "CUSTOMER_LINK_EXPIRED",
                "CUSTOMER_LOGIN_IS_NOT_UNIQUE",
                "CUSTOMER_ALREADY_EXIST",
                "CUSTOMER_FACEBOOK_ID_IS_NOT_UNIQUE",
                CUSTOMER_INVALID_AGE,
                "EXT_OTP_CANNOT_BE_VALIDATED",
                "PHONE_NUMBER_ALREADY_EXISTS",
                "ORDER_EMPTY_BASKET",
                "TRN_LOAN_BLOCKED_FOR_CUSTOMER",
                "TRN_NOT_ENOUGH_POINTS",
                "TRN_NOT_ENOUGH_POINTS_OF_TYPE",
                "TRN_REDEMPTION_BLOCKED_FOR_CUSTOMER",
                "TRN_REWARD_ONLY_SINGLE",
                "TRN_REWARD_NOT_AVAILABLE",
                VALIDATION_ERROR,
                "TOO_MANY_SENDINGS",
                "MOBILE_APP_VERSION_NOT_ASSIGNED")
	}
}
