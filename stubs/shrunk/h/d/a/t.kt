// Stand-in under the release build's shrunk name for org.threeten.bp.ZonedDateTime: Kotlin files keep their lines through this alias.
package h.d.a

typealias t = org.threeten.bp.ZonedDateTime
