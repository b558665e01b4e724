/*
 * Feeds BaseRepository.executeHttp hand-made ApiResponse values and a throwing block, and checks
 * which of the four result types comes back. An anonymous subclass is enough, since executeHttp is
 * all that is called.
 */
package com.fw.timestore.net.newNet

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** BaseRepository.executeHttp: how one answer of the API becomes the result the screens read. */
class ExecuteHttpTest {
    private val repository = object : BaseRepository() {}

    @Test
    fun answersAreSortedBySuccessDataAndError() = runBlocking {
        val success = repository.executeHttp { ApiResponse(data = "token", code = 200, msg = "ok") }
        assertEquals(ApiSuccessResponse("token"), success)

        // Code 200 with null data or with an empty list both count as empty, not as success.
        assertTrue(repository.executeHttp { ApiResponse<String>(data = null, code = 200) } is ApiEmptyResponse)
        assertTrue(repository.executeHttp { ApiResponse(data = emptyList<String>(), code = 200) } is ApiEmptyResponse)

        val failed = repository.executeHttp { ApiResponse(data = "x", code = 401, msg = "sign in") }
        assertEquals(ApiFailedResponse<String>(401, "sign in"), failed)
        // A missing code is treated as a failure, as 401 is above.
        assertTrue(repository.executeHttp { ApiResponse<String>(code = null) } is ApiFailedResponse)

        val cause = IOException("offline")
        val error = repository.executeHttp<String> { throw cause }
        // assertSame shows the thrown exception is handed on as the same object, not wrapped.
        assertSame(cause, (error as ApiErrorResponse).throwable)
    }
}
