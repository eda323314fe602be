/*
 * Holds a permutation of indices with its inverse and a random source, and builds larger random
 * permutations by inserting new indices at random positions; the derived instance gets its own
 * Random seeded from the parent.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {

    public final Random random;

    public final int[] permutation;

    public final int[] inverse;

    /**
     * The inverse is built by writing i at slot permutation[i], so every entry must lie in
     * 0..length-1; a repeated entry overwrites an earlier slot and leaves another at 0.
     */
    public RandomPermutation(int[] permutation, Random random) {
        this.permutation = permutation;
        this.random = random;
        this.inverse = new int[permutation.length];
        for (int i = 0; i < permutation.length; i++) {
            inverse[permutation[i]] = i;
        }
    }

    public RandomPermutation() {
        this(new Random());
    }

    public RandomPermutation(Random random) {
        this(new int[0], random);
    }


    // Inserts count new indices at random positions; existing non-negative indices are shifted up by count.
    public final RandomPermutation withRandomInsertions(int count) {
        int[] positions = new int[count];
        int[] inserted = new int[count];

        int next;
        // Positions are drawn from 0 to length inclusive, and inserted is shuffled inside-out so
        // it ends as a random order of 0..count-1.
        for(int index = 0; index < count; index = next) {
            positions[index] = this.random.nextInt(this.permutation.length + 1);
            next = index + 1;
            int swapIndex = this.random.nextInt(next);
            inserted[index] = inserted[swapIndex];
            inserted[swapIndex] = index;
        }

        // Sorting lets the merge below consume positions in order; equal positions put several new
        // indices before the same source element.
        Arrays.sort(positions);
        int[] result = new int[this.permutation.length + count];
        int insertedIndex = 0;
        int sourceIndex = 0;

        for(int resultIndex = 0; resultIndex < this.permutation.length + count; resultIndex++) {
            // Example: permutation [0,1], count 1, positions [1] and inserted [0] give [1,0,2],
            // with the old entries shifted up by one.
            if (insertedIndex < count && sourceIndex == positions[insertedIndex]) {
                result[resultIndex] = inserted[insertedIndex];
                insertedIndex++;
            } else {
                int value = this.permutation[sourceIndex];
                result[resultIndex] = value;
                if (value >= 0) {
                    result[resultIndex] = value + count;
                }
                sourceIndex++;
            }
        }

        return new RandomPermutation(result, new Random(this.random.nextLong()));
    }
}
