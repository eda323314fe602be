package unnamed

import kotlin.coroutines.Continuation

/**
 * One suspend block holding two sequential steps, insertMessage then updateMessageColors; label
 * records which step a resume lands in.
 */
class MessageSuspendLambda(
    val repository: MessageEditorViewModel,
    val message: MessageState,
    val user: TwitterUser,
    completion: Continuation<Unit>?,
    val variant: Int
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    var label = 0

    /**
     * @param completion Continuation<Unit>?
     * variant 0 hoặc 1 → MessageSuspendLambda mới với cùng dữ liệu và cùng variant
     */
    override fun create(completion: Continuation<*>?): Continuation<Unit> {
        return when (variant) {
            // Each call gets a fresh copy carrying the same variant, so reruns never share label
            // state with an instance already mid-flight.
            0 -> MessageSuspendLambda(repository,message,user,completion as? Continuation<Unit>, 0)
            else -> MessageSuspendLambda(repository, message,user, completion as? Continuation<Unit>, 1)
        }
    }

    /**
     * @param completion Any?
     * Mỗi variant invoke(...) ban đầu sẽ gọi create(...) với đúng kiểu, sau đó gọi invokeSuspend(...)
     */
    override fun invoke(completion: Any?): Any? {
        return (create(completion as Continuation<*>?) as MessageSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * @param result Object Kết quả từ coroutine khác
     * @return Object Có thể trả về Unit hoặc Object tùy nhánh
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 0 is the first run, 1 means resumed after insertMessage, 2 means resumed after
        // updateMessageColors; any other value is reported as an invalid resume.
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Label is set before the call so that, if insertMessage suspends, the resume
                // enters branch 1 and skips the insert.
                label = 1
                val oj = repository.messageRepository.insertMessage(
                    message,this
                )
                if (oj === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // Resumed after the insert: rethrow its failure, else fall through to the color update
            // below.
            1 -> {
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // nhánh label == 0 hoặc 1: đã xong insertMessage, tiếp tục chạy updateMessageColors
        label = 2
        val cobj = repository.updateMessageColors(
            message.messageId,
            user,
            this
        )
        if (cobj === coroutineSuspended) {
            return coroutineSuspended
        }
        return Unit

    }
}
