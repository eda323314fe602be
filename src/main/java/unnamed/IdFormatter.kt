/*
 * Builds the name from the id alone; for id 7 it gives user_avatar_7.png.
 */
package unnamed

/** File name of a user's avatar in an avatar folder (the other images use user_cover_ID.png …). */
object IdFormatter {
    @JvmStatic
    fun format(id: Int): String = "user_avatar_$id.png"
}
