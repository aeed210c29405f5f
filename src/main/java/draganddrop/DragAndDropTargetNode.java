/*
 * Routes drag-and-drop events down a chain of nested target nodes, each keeping in childTarget the
 * descendant that currently receives them. Only onMoved sets a non-null child: it keeps the
 * previous child while the position stays inside it, otherwise it walks the descendant nodes with
 * a visitor, then issues exit, enter and move calls, so a child is entered before it is moved and
 * exited when it is left. Entered, changed and drop events are only forwarded; onExited and q0
 * clear the child, and so does onEnded after its early return.
 */
package draganddrop;

import B1.f_2;

import J.h0_2;

import N.g_2;

import X.n_2;

import Z.b_2;

import android.view.DragEvent;

import s0.l0_2;
import s0.l_2;
import s0.m_2;

import kotlin.jvm.internal.Intrinsics;
import s3.q_2;

public final class DragAndDropTargetNode extends n_2 implements l_2 {
   /**
    * When this is null the forwarding methods do nothing and onDrop returns false.
    */
   public DragAndDropTargetNode childTarget;

   public final void onEntered(f_2 event) {
      DragAndDropTargetNode child = this.childTarget;
      if (child != null) {
         child.onEntered(event);
      }
   }

   /**
    * The child is told first and then forgotten, so the next onMoved treats any target it finds as
    * newly entered.
    */
   public final void onExited(f_2 event) {
      DragAndDropTargetNode child = this.childTarget;
      if (child != null) {
         child.onExited(event);
      }

      this.childTarget = null;
   }

   public final void onMoved(f_2 event) {
      DragAndDropTargetNode previous = this.childTarget;
      DragAndDropTargetNode target;
      findTarget: {
         if (previous != null) {
            DragEvent dragEvent = (DragEvent) event.f;
            // Keep the current child while the drag position is still inside it
            if (L1.a_2.b(previous, i2.a_2.e(dragEvent.getX(), dragEvent.getY()))) {
               target = previous;
               break findTarget;
            }
         }

         // A fresh search runs only when attached is true; otherwise target becomes null and the
         // old child, if any, is exited below.
         n_2 node = this.f;
         boolean attached = node.r_3;
         if (attached) {
            q_2 found = new q_2();
            h0_2 visitor = new h0_2(found, this, event, 4);
            if (!attached) {
               throw new IllegalStateException("visitSubtreeIf called on an unattached node");
            }

            // Depth-first walk over descendant nodes looking for a target under the drag position
            g_2 stack = new g_2(new n_2[16]);
            n_2 child = node.k_3;
            if (child == null) {
               s0.f_2.b(stack, node);
            } else {
               stack.c(child);
            }

            traversal: while (stack.l()) {
               n_2 current = (n_2) stack.n(stack.h_2 - 1);
               // An entry whose i field lacks mask 0x40000 is not scanned; it only reaches the
               // s0.f_2.b call at the end of the loop.
               if ((current.i & 0x40000) != 0) {
                  for (n_2 entry = current; entry != null; entry = entry.k_3) {
                     if ((entry.h_2 & 0x40000) != 0) {
                        n_2 candidate = entry;
                        g_2 branches = null;
                        while (candidate != null) {
                           if (candidate instanceof DragAndDropTargetNode) {
                              DragAndDropTargetNode dropNode = (DragAndDropTargetNode) candidate;
                              Object key = dropNode.traverseKey();
                              l0_2 action;
                              // traverseKey always returns b_2.a, so every DragAndDropTargetNode
                              // reached here is offered to the visitor.
                              if (b_2.a.equals(key)) {
                                 action = (l0_2) visitor.i(dropNode);
                              } else {
                                 action = l0_2.ContinueTraversal;
                              }

                              // CancelTraversal ends the whole walk with found as it stands, while
                              // SkipSubtreeAndContinueTraversal moves to the next stack entry
                              // without the s0.f_2.b call for the current entry.
                              if (action == l0_2.CancelTraversal) {
                                 break traversal;
                              }

                              if (action == l0_2.SkipSubtreeAndContinueTraversal) {
                                 continue traversal;
                              }
                           } else if ((candidate.h_2 & 0x40000) != 0 && candidate instanceof m_2) {
                              n_2 delegate = ((m_2) candidate).t;
                              int count = 0;
                              for (; delegate != null; delegate = delegate.k_3) {
                                 if ((delegate.h_2 & 0x40000) != 0) {
                                    if (++count == 1) {
                                       candidate = delegate;
                                    } else {
                                       if (branches == null) {
                                          branches = new g_2(new n_2[16]);
                                       }

                                       if (candidate != null) {
                                          branches.c(candidate);
                                          candidate = null;
                                       }

                                       branches.c(delegate);
                                    }
                                 }
                              }

                              if (count == 1) {
                                 continue;
                              }
                           }

                           candidate = s0.f_2.f(branches);
                        }
                     }
                  }
               }

               s0.f_2.b(stack, current);
            }

            target = (DragAndDropTargetNode) found.f;
         } else {
            target = null;
         }
      }

      // For example, with previous A and new target B, A gets onExited, then B gets onEntered and
      // onMoved. The same target again gets only onMoved, and no target with none before does
      // nothing.
      if (target != null && previous == null) {
         target.onEntered(event);
         target.onMoved(event);
      } else if (target == null && previous != null) {
         previous.onExited(event);
      } else if (!Intrinsics.areEqual(target, previous)) {
         if (previous != null) {
            previous.onExited(event);
         }

         if (target != null) {
            target.onEntered(event);
            target.onMoved(event);
         }
      } else if (target != null) {
         target.onMoved(event);
      }

      this.childTarget = target;
   }

   public final void onChanged(f_2 event) {
      DragAndDropTargetNode child = this.childTarget;
      if (child != null) {
         child.onChanged(event);
      }
   }

   @Override
   public final void q0() {
      this.childTarget = null;
   }

   /**
    * Returns false when this node's r_3 is false; otherwise the answer is accepted.f after
    * s0.f_2.B runs a visitor given accepted, the event and this node.
    */
   public final boolean acceptsTransfer(f_2 event) {
      if (!this.r_3) {
         return false;
      }

      s3.m_2 accepted = new s3.m_2();
      s0.f_2.B(this, new h0_2(accepted, event, this, 3));
      if (!accepted.f) {
         return false;
      }

      return true;
   }

   public final Object traverseKey() {
      return b_2.a;
   }

   public final boolean onDrop(f_2 event) {
      DragAndDropTargetNode child = this.childTarget;
      if (child == null) {
         return false;
      }

      return child.onDrop(event);
   }

   public final void onEnded(f_2 event) {
      // When f.r_3 is false this returns with childTarget left set; otherwise the visit with the
      // event runs before the child is dropped.
      if (!this.f.r_3) {
         return;
      }

      s0.f_2.B(this, new A.b_2(11, event));
      this.childTarget = null;
   }
}
