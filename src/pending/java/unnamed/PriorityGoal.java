/*
 * Maintains a goal row for a linear solver as a list of variables. Each variable carries a
 * nine-slot strength vector in h, and when a pivot is picked, higher slots count first.
 * updateFromRow substitutes a definition row into the goal by merging scaled strengths and adding
 * or removing variables. addRow and removeRow keep the list and each variable's in-goal flag a in
 * step, and getPivotCandidate picks the entry whose vector is most negative. The shared accessor
 * is a scratch cursor whose primary is overwritten on each use, including by toString.
 */
package unnamed;

import java.util.Arrays;

public final class PriorityGoal extends SolverRow {
   /**
    * Only entries 0 to goalCount-1 are live, and slots beyond that may still hold stale
    * references, because removeRow does not clear them.
    */
   public SolverVariable[] goals;
   public SolverVariable[] sortBuffer;
   public int goalCount;
   public VariableAccessor accessor;

   public PriorityGoal(Allocator allocator) {
      super(allocator);
   }

   /**
    * Replaces the definition's pivot variable in this goal with the definition's entries. Each
    * entry with coefficient v gains v times the pivot's strengths, and the goal's constant gains v
    * times the definition's constant. The system and removeFromDefinition arguments are not read.
    */
   @Override
   public final void updateFromRow(LinearSolver system, SolverRow definition, boolean removeFromDefinition) {
      SolverVariable pivot = definition.variable;
      // A definition with no pivot variable leaves the goal unchanged.
      if (pivot == null) {
         return;
      }
      float[] pivotStrengths = pivot.h;
      RowVariables entries = definition.variables;
      int entryCount = entries.getCurrentSize();

      for(int index = 0; index < entryCount; ++index) {
         SolverVariable variable = entries.getVariable(index);
         float value = entries.getVariableValue(index);
         VariableAccessor goalAccessor = this.accessor;
         goalAccessor.primary = variable;
         boolean allZero;
         // A variable already in the goal has the scaled pivot strengths added into its own
         // vector. For example, if the pivot's h[2] is 3, v is -0.5 and the existing h[2] is 1.5,
         // the slot becomes 1.5 - 1.5 = 0.
         if (variable.a) {
            allZero = true;

            for(int slot = 0; slot < 9; ++slot) {
               float updated = pivotStrengths[slot] * value + ((SolverVariable)goalAccessor.primary).h[slot];
               ((SolverVariable)goalAccessor.primary).h[slot] = updated;
               // values this close to zero are treated as zero
               if (Math.abs(updated) < 1.0E-4F) {
                  ((SolverVariable)goalAccessor.primary).h[slot] = 0.0F;
               } else {
                  allZero = false;
               }
            }

            // A vector that cancels to all zeros carries no priority, so the variable is removed
            // through the goal held in the accessor's secondary field.
            if (allZero) {
               ((PriorityGoal)goalAccessor.secondary).removeRow((SolverVariable)goalAccessor.primary);
            }
         } else {
            // A variable new to the goal has its vector overwritten, not added to, with the scaled
            // pivot strengths, and is then appended; zero pivot slots give exact zeros.
            for(int slot = 0; slot < 9; ++slot) {
               if (pivotStrengths[slot] != 0.0F) {
                  float scaled = pivotStrengths[slot] * value;
                  if (Math.abs(scaled) < 1.0E-4F) {
                     scaled = 0.0F;
                  }

                  ((SolverVariable)goalAccessor.primary).h[slot] = scaled;
               } else {
                  ((SolverVariable)goalAccessor.primary).h[slot] = 0.0F;
               }
            }

            this.addRow(variable);
         }

         // The constant is updated for every entry, whether that entry was merged or newly added.
         this.constantValue = value * definition.constantValue + this.constantValue;
      }

      // The pivot leaves the goal last, and if it was never in the list, removeRow changes
      // nothing.
      this.removeRow(pivot);
   }

   /**
    * Appends a variable to the live range, doubling the storage when it is full.
    */
   public final void addRow(SolverVariable variable) {
      int requiredSize = this.goalCount + 1;
      SolverVariable[] current = this.goals;
      if (requiredSize > current.length) {
         current = Arrays.copyOf(current, current.length * 2);
         this.goals = current;
         this.sortBuffer = Arrays.copyOf(current, current.length * 2);
      }

      current = this.goals;
      int position = this.goalCount++;
      current[position] = variable;
      if (this.goalCount > 1 && current[position].b > variable.b) {
         position = 0;

         int count;
         for(count = this.goalCount; position < count; ++position) {
            this.sortBuffer[position] = this.goals[position];
         }

         Arrays.sort(this.sortBuffer, 0, count, new SwitchComparator(11));

         for(position = 0; position < this.goalCount; ++position) {
            this.goals[position] = this.sortBuffer[position];
         }
      }

      // Setting the flag is what makes a later updateFromRow merge into this variable instead of
      // overwriting its vector.
      variable.a = true;
      variable.a(this);
   }

   /**
    * Finds the variable by identity, shifts the later entries one place left to keep their order,
    * decrements the count and clears the variable's a flag. An absent variable changes nothing.
    * For example, removing B from [A, B, C] leaves [A, C] with a count of 2.
    */
   public final void removeRow(SolverVariable variable) {
      int index = 0;

      while(true) {
         int count = this.goalCount;
         if (index >= count) {
            return;
         }

         if (this.goals[index] == variable) {
            for(count = index; count < this.goalCount - 1; ++count) {
               SolverVariable[] current = this.goals;
               current[count] = current[count + 1];
            }

            --this.goalCount;
            variable.a = false;
            return;
         }

         ++index;
      }
   }

   /**
    * Returns the goal variable, among those not marked in avoid at their b index, whose vector is
    * smallest when compared from slot 8 downwards, provided its highest nonzero slot is negative.
    * Otherwise it returns null.
    */
   @Override
   public final SolverVariable getPivotCandidate(boolean[] avoid) {
      int candidate = -1;
      int index = 0;

      float strength;
      SolverVariable variable;
      while(true) {
         int count = this.goalCount;
         if (index >= count) {
            break;
         }

         variable = this.goals[index];
         if (!avoid[variable.b]) {
            VariableAccessor goalAccessor = this.accessor;
            goalAccessor.primary = variable;
            candidateCheck: {
               // The first candidate must have a negative value in its highest nonzero slot; a
               // positive leading value or an all-zero vector is skipped.
               if (candidate == -1) {
                  int slot = 8;

                  while(true) {
                     if (slot < 0) {
                        break candidateCheck;
                     }

                     strength = ((SolverVariable)goalAccessor.primary).h[slot];
                     if (strength > 0.0F) {
                        break candidateCheck;
                     }

                     if (strength < 0.0F) {
                        candidate = index;
                        break candidateCheck;
                     }

                     --slot;
                  }
               }

               // A later variable replaces the candidate only if it is smaller at the highest slot
               // where the two differ, and ties keep the earlier one. For example, A with h[8]=0
               // and h[7]=-2 loses to B with h[8]=-1, because the comparison is settled at slot 8.
               variable = this.goals[candidate];
               int position = 8;

               while(true) {
                  if (position < 0) {
                     break candidateCheck;
                  }

                  strength = variable.h[position];
                  float currentStrength = ((SolverVariable)goalAccessor.primary).h[position];
                  if (currentStrength != strength) {
                     if (currentStrength < strength) {
                        candidate = index;
                     }
                     break;
                  }

                  --position;
               }
            }
         }

         ++index;
      }

      if (candidate == -1) {
         return null;
      } else {
         return this.goals[candidate];
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.goalCount == 0;
   }

   /**
    * Prints the constant, then each live entry as rendered by the accessor after the accessor is
    * pointed at that entry.
    */
   @Override
   public final String toString() {
      String text = " goal -> (" + this.constantValue + ") : ";
      VariableAccessor goalAccessor = this.accessor;

      String appended;
      for(int index = 0; index < this.goalCount; text = appended) {
         goalAccessor.primary = this.goals[index];
         StringBuilder builder = new StringBuilder(text);
         builder.append(goalAccessor);
         builder.append(" ");
         appended = builder.toString();
         ++index;
      }

      return text;
   }
}
