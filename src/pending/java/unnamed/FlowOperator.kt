/*
 * Implements several flow operators in one collector: stage selects how each emitted value is
 * handled and what block and downstream are cast to. Stages 0 and 1 end collection by throwing
 * AbortFlowException with this collector as owner, and stages 2 and 3 always emit downstream.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlowOperator(
   val stage: Int,
   val block: Any,
   val downstream: Any,
) : FlowCollector2<Any?> {

   constructor(
      downstream: FlowCollector2<*>,
      block: Any,
      stage: Int,
   ) : this(stage, block, downstream)

   suspend fun run(i: Int) {
      if (i > 0) {
         val b = block as StartGate
         // The started flag sends START downstream at most once per gate, and only for positive
         // values.
         if (!b.started) {
            b.started = true
            (downstream as FlowCollector2<Any?>).emit(SplitCompat.START)
         }
      }
   }

   override suspend fun emit(value: Any?) {
      when (stage) {
         0 -> {
            val transform = block as SyncTransformer
            val r = transform.invoke(value) as Boolean
            if (r) {
               val d = downstream as FlowCollector2<Any?>
               d.emit(value)
            } else {
               throw AbortFlowException(this)
            }
         }

         1 -> {
            @Suppress("unchecked_cast")
            val transform = block as suspend (Any?) -> Boolean
            val r = transform(value)
            if (r) {
               (downstream as Ref.ObjectRef<Any?>).element = value
               // Collection stops after the first value the predicate accepts, so the ref holds
               // that value.
               throw AbortFlowException(this)
            }
         }

         2 -> {
            val transform = block as BindingUpdateTask
            transform.invoke(value)
            val d = downstream as FlowCollector2<Any?>
            d.emit(value)
         }

         3 -> {
            val d = downstream as FlowCollector2<Any?>
            val list = value as List<*>?
            var status = PremiumStatus.PREMIUM
            if (list == null) {
               // No purchase list yet: fall back to the cached premium flag.
               if (!(block as PremiumStatusHolder).store.preferences.getBoolean("ads_cached_premium", false)) {
                  status = PremiumStatus.UNKNOWN
               }
            } else if (list.isEmpty()) {
               status = PremiumStatus.FREE
            }
            d.emit(status)
         }

         else -> {
            val value = value as Number
            run(value.toInt())
         }
      }
   }
}
