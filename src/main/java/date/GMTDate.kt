package date

/** Wraps Ktor's GMTDate. */
class GMTDate(@JvmField val date: io.ktor.util.date.GMTDate)
