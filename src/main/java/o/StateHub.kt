package o

import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import hooks.android.w
import o.Tag as State

@PublishedApi
internal class StateHub {
    val scope = CoroutineScope(SupervisorJob())

    // Single-thread context that guards the subscription list
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    val subscriptionContext = dispatcher + CoroutineName(w.a(2461))

    // Single-thread context that guards the state holders
    private val stateDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val stateContext = stateDispatcher + CoroutineName(w.a(2462))
    @PublishedApi
    internal val stateHolders = mutableListOf<StateHolder>()
    val subscriptions = mutableListOf<Subscription<out State>>()

    @PublishedApi
    internal suspend fun <StateT: State> subscribe(
        boundObject: DynamiteApi,
        stateClazz: KClass<StateT>,
        sticky: Boolean = true,
        output: CoroutineDispatcher = Dispatchers.Default,
        handler: suspend (StateT) -> Unit
    ): Int {
        val subscription = Subscription(boundObject, handler, stateClazz, output)
        // Joining makes sure the subscription is in the list before the sticky state is sent and
        // before the id is returned.
        scope.launch(subscriptionContext) {
            subscriptions.add(subscription)
        }.join()
        // Update status subscription if sticky
        if (sticky) {
            // The current state is only sent to the one new subscription, not to all subscriptions
            val state = findState(stateClazz)
            // When no state of this class is registered yet, nothing is sent.
            if (state != null) {
                notifySubscriptions(listOf(subscription), state)
            }
        }
        return subscription.id
    }

    /**
     * Stores the state, unless a state of the same class is already stored
     */
    @PublishedApi
    internal suspend fun <StateT: State> registerState(state: StateT) {
        // Only the runtime class of the state is compared, so a second state of an already stored
        // class is dropped and the first one stays.
        if (findStateHolders(state::class).isNotEmpty()) {
            return
        }
        val container = StateHolder(state)
        scope.launch(stateContext) {
            stateHolders.add(container)
        }.join()
    }

    /**
     * Takes the current state and prepares the update that replaces it with the state
     * produced by the action and sends it to all subscribers
     */
    @PublishedApi
    internal suspend fun <StateT: State> reduceState(
        action: StatsEvent<StateT>,
        stateClazz: KClass<StateT>
    ) {
        val target = findStateHolders(stateClazz).firstOrNull() ?: return
        var state = target.state as? StateT ?: return
        val update: suspend (Any?) -> Unit = { _ ->
            scope.launch(stateContext) {
                state = action.newState()
                target.state = state
            }.join()
            notifySubscriptions(findSubscriptions(stateClazz), state)
        }
        update(null)
    }

    @PublishedApi
    internal suspend fun <ActionT: FastParserParseException<StateT>, StateT: State> dispatchAction(
        action: ActionT,
        stateClazz: KClass<StateT>
    ) {
        // Find the holder of the current state
        val target = findStateHolders(stateClazz).firstOrNull() ?: return
        var state = target.state as? StateT ?: return

        // Reduce the state and store the new one in its holder
        scope.launch(stateContext) {
            // The reduction and the write to the holder run on the state thread, the same thread
            // that filters the holder list.
            state = action.valueOf(state)
            target.state = state
        }.join()

        // Send the new state to all subscriptions of this state class
        notifySubscriptions(findSubscriptions(stateClazz), state)
    }

    @PublishedApi
    internal suspend fun <StateT: State> findState(stateClazz: KClass<StateT>): StateT? {
        val holders = findStateHolders(stateClazz)
        // Only the first matching holder counts; the result is null when none matches.
        return holders.firstOrNull()?.state as? StateT
    }

    private suspend fun <StateT: State> findSubscriptions(
        stateClazz: KClass<StateT>
    ): List<Subscription<out State>> = scope.async(subscriptionContext) {
        subscriptions.filter {
            it.stateClazz == stateClazz
        }
    }.await()

    @PublishedApi
    internal suspend fun <T: State> findStateHolders(
        stateClazz: KClass<T>
    ): List<StateHolder> = scope.async(stateContext) {
        stateHolders.filter {
            // This compares against the exact runtime class, so a state whose class is a subtype
            // is not found under its parent's class.
            it.state::class == stateClazz
        }
    }.await()

    private suspend fun <StateT: State> notifySubscriptions(
        subscriptions: List<Subscription<out State>>,
        state: StateT
    ) {
        // Send the state to every subscription that is still alive
        for (subscription in subscriptions) {
            @Suppress("UNCHECKED_CAST")
            val handler: (suspend (StateT) -> Unit)? = subscription.handler as? (suspend (StateT) -> Unit)
            if (handler == null) continue
            // Skip dead references
            if (subscription.ref.get() == null) continue
            // Run the handler on the subscription's context
            scope.launch(subscription.output) {
                handler(state)
            }
        }
        // Drop subscriptions whose bound object is gone
        removeDeadSubscriptions()
    }

    private suspend fun removeDeadSubscriptions() {
        scope.launch(subscriptionContext) {
            subscriptions.removeAll {
                it.ref.get() == null
            }
        }.join()
    }

    private fun removeSubscription(subscriptionId: Int) {
        scope.launch(subscriptionContext) {
            subscriptions.removeAll {
                it.id == subscriptionId
            }
        }
    }

    // (Strong) Reference to the state
    @PublishedApi
    internal class StateHolder(var state: State) {
        override fun toString(): String {
            return w.a(16214) + state + w.a(16215)
        }

        override fun hashCode(): Int {
            return state.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            // Equality and hashCode both follow the held state, so two holders of equal states are
            // equal.
            return this === other || (other is StateHolder && this.state == other.state)
        }
    }

    // Holds a reference (weak) to the bound object
    // and a handler function
    // and the type of state we subscribed to
    @PublishedApi
    internal class Subscription<StateT: State>(
        boundObject: DynamiteApi,
        @PublishedApi internal val handler: suspend (StateT) -> Unit,
        @PublishedApi internal val stateClazz: KClass<StateT>,
        @PublishedApi internal val output: CoroutineDispatcher
    ) {
        /**
         * Only a weak reference is kept, so the bound object can be collected; the subscription is
         * then skipped and removed on the next notification.
         */
        @PublishedApi internal val ref: WeakReference<Any> = WeakReference(boundObject)
        /**
         * Ids come from one counter shared by every subscription, so the first id handed out is 1
         * and ids are not reused after removal.
         */
        val id: Int = ++nextId

        companion object {
            private var nextId: Int = 0
        }
    }
}
