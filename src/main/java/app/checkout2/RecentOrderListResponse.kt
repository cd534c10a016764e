/*
 * Fixes BaseResponse's type argument to a list of RemoteRecentOrder and adds no members.
 */
package app.checkout2

import com.telvinia.store.ui.base.BaseResponse

class RecentOrderListResponse : BaseResponse<List<RemoteRecentOrder>>()
