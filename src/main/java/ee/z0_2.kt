package ee

/** Stands for kotlinx.coroutines.Dispatchers, the receiver of dispatcher factories. */
object z0_2
