/*
 * A two-argument function whose kind picks its work. Kind 0 takes a running int and a ta.h_2
 * element and counts or rejects the element by comparing it with what state's s.q returns for the
 * same key. Any other kind returns the app_settings SharedPreferences of the App held in state.
 * For kind 0, state must be a pb.h_2; for other kinds it must be an App. Otherwise the cast throws
 * ClassCastException.
 */
package app.flow;

import android.content.Context;
import android.content.SharedPreferences;

import lb.d1_2;
import lb.u0_2;
import lb.v_2;

import online.brirenor.App;

import qb.t_2;

public final class PreferenceLambda extends bb.j_2 implements ab.e_2 {

   public final int kind;
   public final Object state;

   public PreferenceLambda(int kind, Object state) {
      super(2);
      this.kind = kind;
      this.state = state;
   }

   @Override
   public Object i(Object p1, Object p2) {
      switch (kind) {
         case 0: {
            int i = ((Number) p1).intValue();
            ta.h_2 element = (ta.h_2) p2;

            ta.i_2 key = element.getKey();
            ta.h_2 owner = ((pb.h_2) state).s.q(key);

            // For this key both values are cast to u0_2, and the element has to reach the expected
            // value by climbing t_2 parents.
            if (key == v_2.p) {
               u0_2 expectedJob = (u0_2) owner;
               u0_2 childJob = (u0_2) element;
               // walk up the parents until the expected job or a non-scope job is reached
               while (true) {
                  if (childJob == null) {
                     childJob = null;
                     break;
                  }

                  if (childJob == expectedJob || !(childJob instanceof t_2)) {
                     break;
                  }

                  // d1_2.p.get yields the lb.j_2 whose getParent is the next step up; a null there
                  // ends the walk with null.
                  lb.j_2 h = (lb.j_2) d1_2.p.get(((d1_2) childJob));
                  if (h != null) {
                     childJob = h.getParent();
                  } else
                     childJob = null;
               }

               // Throws unless the walk stopped at expectedJob; a walk that ran out to null passes
               // only when expectedJob is null as well.
               if (childJob != expectedJob)
                  throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + childJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());

               // With a null expectedJob the count is unchanged, so an i of 2 stays 2; otherwise 2
               // becomes 3.
               return expectedJob != null ? i + 1 : i;
            }

            // Other keys compare by identity: the same object turns 2 into 3, and any other object
            // returns Integer.MIN_VALUE.
            return element != owner ? Integer.MIN_VALUE : i + 1;
         }
         default: {
            ge.a_2 scope = (ge.a_2) p1;
            de.a_2 it = (de.a_2) p2;
            y4.i_2.j(scope, "$this$single");
            y4.i_2.j(it, "it");
            // MODE_PRIVATE keeps the file to this app; the same name yields the same instance
            // within the process.
            SharedPreferences p = ((App) state).getSharedPreferences("app_settings", Context.MODE_PRIVATE);
            y4.i_2.i(p, "getSharedPreferences(...)");
            return p;
         }
      }
   }
}
