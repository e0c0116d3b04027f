package unnamed

interface ApiConstants {

	companion object ErrorKeys{
		const val carpFruitNetErrorKey = "carpFruitNetError"
	}

	interface StepApi {

		companion object StepApiKeys{
			const val clickCoinUrl = "tool-step-service/api/clickCoin"

			const val userStepUrl = "tool-step-service/api/iosStep/getUserStep"

			const val androidStepUrl = "tool-step-service/api/iosStep/androidStep"

			const val businessIdUrl = "tool-step-service/api/iosStep/getBusinessId"
		}
	}

	interface ToolApi {
		companion object ToolApiKeys{
			const val pushConfigUrl = "tool-activity-service/api/luckyfish/draw/pushConfig"

			const val indexRecommendShopUrl = "tool-activity-service/api/luckyfish/draw/indexRecommendShopInClient"

			const val alipayAuthUrl = "pay-service-api/api/bind/alipayAuth"

			const val updateWxUserInfoUrl = "tool-appbase-service/api/wx/updateWxUserInfo"

			const val userBalanceUrl = "tool-activity-service/api/lucky/redpacket/getUserBalance"

			const val abGroupingConfigUrl = "tool-ab-service/api/abTest/getListGroupingConfig"

			const val drawCodeUrl = "tool-activity-service/api/luckyfish/draw/drawCode"

			const val tabUrl = "tool-appbase-service/api/tab"

			const val newUserShowGoodsUrl = "tool-activity-service/api/luckyfish/draw/newUserShowGoods"

			const val lotteryDetailUrl = "tool_frontend_service/lotteryVersion1/detail"
		}
	}
}
