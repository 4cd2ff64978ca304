/*
 * Feeds several mappers Gson-parsed answers that lack required fields and checks that the thrown
 * MissingFieldsException's message names the missing property. The missing helper runs a mapping
 * and returns that message. It returns an empty string when nothing is thrown or another exception
 * is, so the contains check that follows then fails.
 */
package app.mapper

import app.config.mapper.ReferralProgramHighlightMapper
import app.factory.primary.ValidateBankAccountMapper
import com.google.gson.Gson
import com.quavivik.services.consumer.data.balance.entity.ValidateBankAccountResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.ReferralProgramHighlightConfig
import com.quavivik.services.consumer.data.shipment.entity.ApplicableLastExpireVoucherResponse
import com.quavivik.services.consumer.data.shipment.entity.PerformanceDashboardResponse
import com.quavivik.services.consumer.data.shop.entity.PPOBCreditProductResponse
import com.quavivik.services.consumer.data.shop.entity.PPOBMenuResponse
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.mapper.PPOBCreditProductMapper
import shop.mapper.PPOBMenuMapper

/**
 * An answer that lacks a required field fails with a MissingFieldsException that names it.
 */
class MissingFieldsMapperTest {

    private val gson = Gson()

    private fun missing(map: () -> Any): String =
        (runCatching(map).exceptionOrNull() as? MissingFieldsException)?.message.orEmpty()

    @Test
    fun lastVoucherWithoutAmounts() {
        // The voucher JSON has ids, a purpose and a title but no amounts, so the mapping must name
        // totalAmount.
        val response = gson.fromJson(
            "{\"voucher_id\":1,\"voucher_purpose\":\"SHIPMENT\",\"invoice_id\":\"INV-1\",\"wording_title\":\"Hemat\"}",
            ApplicableLastExpireVoucherResponse::class.java
        )
        assertTrue(missing { CalculateInvoiceUsingVoucherMapper().map(response) }.contains("totalAmount"))
    }

    @Test
    fun emptyAnswers() {
        // An empty object leaves every field null, and each assertion checks that the given
        // required property is among the names in the message.
        assertTrue(missing { ValidateBankAccountMapper().map(gson.fromJson("{}", ValidateBankAccountResponse::class.java)) }.contains("accountNo"))
        assertTrue(missing { PPOBMenuMapper().map(gson.fromJson("{}", PPOBMenuResponse::class.java)) }.contains("productTypeId"))
        assertTrue(missing {
            PPOBCreditProductMapper().map(gson.fromJson("{}", PPOBCreditProductResponse.PPOBCreditProductItemReponse::class.java))
        }.contains("sku"))
        // Here show and first_auto_show are present but the one highlight item is empty, so the
        // name expected in the failure moves from show to that item's url.
        val highlights = "{\"show\":true,\"first_auto_show\":true,\"highlights\":[{}]}"
        assertTrue(missing { ReferralProgramHighlightMapper().map(gson.fromJson("{}", ReferralProgramHighlightConfig::class.java)) }.contains("show"))
        assertTrue(missing { ReferralProgramHighlightMapper().map(gson.fromJson(highlights, ReferralProgramHighlightConfig::class.java)) }.contains("url"))
    }

    @Test
    fun performanceDashboardWithoutATotal() {
        val mapper = PerformanceDashboardMapper(StatusReportMapper())
        // Every total except total_non_overdue is present, so total_non_overdue is the field the
        // first mapping must name.
        val totals = "\"total_package\":1,\"total_submitted\":1,\"total_approved\":0,\"total_rejected\":0,\"total_finished\":0," +
            "\"total_package_delivered\":0,\"total_overdue\":0"
        assertTrue(missing { mapper.map(gson.fromJson("{$totals}", PerformanceDashboardResponse::class.java)) }.contains("totalNonOverdue"))
        // the status list and the rejected reasons may be left out
        mapper.map(gson.fromJson("{$totals,\"total_non_overdue\":0}", PerformanceDashboardResponse::class.java))
    }
}
