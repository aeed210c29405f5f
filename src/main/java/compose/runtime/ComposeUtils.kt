package compose.runtime

import app.camera.Composer
import app.camera.RecomposeScope

internal object ComposeUtils {
    val EMPTY = GroupStore(0, LongArray(0), arrayOfNulls(0))

    /**
     * Shifts [n] left by three bits for every unit of [bits] modulo 10, plus one.
     */
    inline fun mixBits(n: Int, bits: Int) = n shl (bits % 10 * 3 + 1)

    inline fun rememberComposableLambda(composer: Composer, key: Int, block: Any): ComposableLambda {
        // The group key is key rotated left by one bit, so 1 becomes 2. The group is closed by end
        // below on every path.
        composer.startReplaceableGroup(key.rotateLeft(1))
        var result = composer.rememberedValue()
        // The first composition stores a new tracked lambda. Later compositions reuse the
        // remembered instance and only swap its block.
        if (result == Composer.Companion.Empty) {
            result = ComposableLambda(key, true, block)
            composer.updateRememberedValue(result)
        } else {
            result as ComposableLambda
            if (result.block != block) {
                // A tracked lambda that already had a block invalidates the scopes that read the old one
                val hadBlock = result.block != null
                result.block = block
                // A lambda that had no block yet has no readers to invalidate.
                if (hadBlock && result.tracked) {
                    val scope = result.scope
                    if (scope != null) {
                        scope.owner?.invalidate(scope, null)
                        // Scopes are dropped once invalidated, so each one is invalidated at most
                        // once per block change.
                        result.scope = null
                    }
                    val scopes = result.scopes
                    if (scopes != null) {
                        for (i in 0 until scopes.size) {
                            val item = scopes[i]
                            item.owner?.invalidate(item, null)
                        }
                        scopes.clear()
                    }
                }
            }
        }
        composer.end(false)
        return result
    }

    /**
     * Returns true if this scope is null or no longer valid, or if it is [scope] itself or shares its anchor.
     */
    inline fun RecomposeScope?.isInvalidFor(scope: RecomposeScope): Boolean = this == null ||
            !isValid ||
            this == scope ||
            anchor == scope.anchor

}
