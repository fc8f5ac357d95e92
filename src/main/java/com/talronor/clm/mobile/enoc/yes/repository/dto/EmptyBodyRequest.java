/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dto;

public final class EmptyBodyRequest {
}
