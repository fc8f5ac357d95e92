// Stand-in under the release build's shrunk name for org.threeten.bp.LocalDate: Kotlin files keep their lines through this alias.
package h.d.a

typealias f_2 = org.threeten.bp.LocalDate
