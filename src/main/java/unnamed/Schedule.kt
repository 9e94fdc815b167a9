/*
 * Holds one scheduled entry: its id, its title and its calendar date.
 */
package unnamed

import java.time.LocalDate

data class Schedule(val id: String, val title: String, val date: LocalDate)
