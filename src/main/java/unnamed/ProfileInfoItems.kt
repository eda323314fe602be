package unnamed

/** The profile's location row, as the profile menu edits it (IGProfileActivity.showInfoEditor). */
object LocationInfoItem

/** The profile's link row, as the profile menu edits it (IGProfileActivity.showInfoEditor). */
object LinkInfoItem
