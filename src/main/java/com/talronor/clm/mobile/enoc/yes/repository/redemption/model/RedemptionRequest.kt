/*
 * Lists the rewards to redeem with a partner, which callers must supply.
 */
package com.talronor.clm.mobile.enoc.yes.repository.redemption.model

import com.talronor.clm.mobile.enoc.yes.repository.dto.Reward

data class RedemptionRequest(var rewards: List<Reward> = mutableListOf(), var partner: String)
