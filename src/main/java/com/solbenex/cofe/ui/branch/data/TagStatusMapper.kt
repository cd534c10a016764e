/*
 * Converts the GraphQL tag status into the app's TagStatus: ACTIVE, INACTIVE and DELETED map
 * directly, and any other remote value becomes Unknown.
 */
package com.solbenex.cofe.ui.branch.data

import app.graphql.types.TagStatus as RemoteTagStatus
import app.home.model.TagStatus

class TagStatusMapper {
    fun mapTagStatus(remoteTagStatus : RemoteTagStatus) : TagStatus {
        return when(remoteTagStatus) {
            RemoteTagStatus.ACTIVE -> TagStatus.Active
            RemoteTagStatus.INACTIVE -> TagStatus.InActive
            RemoteTagStatus.DELETED -> TagStatus.Deleted
            else -> TagStatus.Unknown
        }
    }
}
