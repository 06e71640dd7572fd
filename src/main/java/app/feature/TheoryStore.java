/*
 * Keeps the most recently fetched model in an AtomicReference<State> and turns each incoming
 * Action into a chain of effects built in createDisposer. Load passes Loading and then Loaded to
 * the getViewStates value, takes the repository's observeTheory source, stores each model and
 * passes it on as TheoryFetched. Fetch does the same fetch and store without the Loading and
 * Loaded steps. Reset republishes stored figures through ShowFigures and ends with Empty. The
 * package's lambda classes reach the private fields through the static accessors.
 */
package app.feature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReference;

import app.market.TheoryRepository;
import app.mvi.Interactor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v1.g_2;
import v1.q_2;

import icons.TradeFlowExtensions;

import w1.o_2;

import x1.f_2;
import x1.i_2;
import x1.s_2;

import app.detection.PrisaLinModel;

public final class TheoryStore extends Interactor<Object, TheoryStore.Action, TheoryStore.Effect> {
   /**
    * Current State, replaced whole by SaveFetched and SaveFetchedFlow and read by HasFiguresFilter
    * and ShowFigures.
    */
   private final AtomicReference<TheoryStore.State> state;
   /**
    * Repository whose observeTheory source both FetchTheory and FetchTheoryFlow return.
    */
   private final TheoryRepository assets;

   public TheoryStore(TheoryRepository assetsService) {
      super();
      // A null service throws NullPointerException here, before any field is
      // assigned.
      Intrinsics.checkNotNullParameter(assetsService, "assetsService");
      this.assets = assetsService;
      // Mask 1 makes the State constructor drop its payload argument, so the store starts with a
      // null payload.
      this.state = new AtomicReference<>(new TheoryStore.State((PrisaLinModel)null, 1, (DefaultConstructorMarker)null));
   }

   // Accessors used by the lambda classes of this feature.
   public static final TheoryRepository assetsOf(TheoryStore store) {
      return store.assets;
   }

   public static final AtomicReference stateRefOf(TheoryStore store) {
      return store.state;
   }

   /**
    * Returns what the inherited getViewStates gives; each sink class in this package is built
    * around this value, so every effect of this store goes there.
    */
   public static final z1.a_2 sinkOf(TheoryStore store) {
      return store.getViewStates();
   }

   /**
    * Passes getActions() and a new ActionHandler to v1.c_2.a, that result and ErrorIgnorer to
    * v1.n_2.a, and returns what q_2.b gives for it.
    */
   @Override
   public t1.c_2 createDisposer() {
      // Local class, so each branch can build lambdas bound to TheoryStore.this; it maps one
      // Action to one g_2 of effects.
      final class ActionHandler extends Lambda<g_2<? extends TheoryStore.Effect>> implements Function1<TheoryStore.Action, g_2<? extends TheoryStore.Effect>> {
         ActionHandler() {
            super(1);
         }

         @Override
         public final g_2<TheoryStore.Effect> invoke(TheoryStore.Action action) {
            // FetchedOnFetch and FetchedOnLoad both call the TheoryFetched constructor, one for
            // each branch, to wrap each stored model.
            final class FetchedOnFetch extends FunctionReferenceImpl implements Function1 {
               FetchedOnFetch() {
                  super(1, TheoryStore.Effect.TheoryFetched.class, "<init>", "<init>(Lcom/priverex/mobile/model/PrisaLinModel;)V", 0);
               }

               @Override
               public final TheoryStore.Effect.TheoryFetched invoke(Object p0) {
                  return new TheoryStore.Effect.TheoryFetched((PrisaLinModel) p0);
               }
            }
            final class FetchedOnLoad extends FunctionReferenceImpl implements Function1 {
               FetchedOnLoad() {
                  super(1, TheoryStore.Effect.TheoryFetched.class, "<init>", "<init>(Lcom/priverex/mobile/model/PrisaLinModel;)V", 0);
               }

               @Override
               public final TheoryStore.Effect.TheoryFetched invoke(Object p0) {
                  return new TheoryStore.Effect.TheoryFetched((PrisaLinModel) p0);
               }
            }
            Intrinsics.checkNotNullParameter(action, "action");
            x1.m_2 theorySource;
            Function1 sink;
            if (action instanceof TheoryStore.Action.Load) {
               // In nesting order, Loading goes to EmitFetchSink, LoadingMapper turns it into
               // Loaded for EmitResultSink, FetchTheory swaps Loaded for the repository source,
               // SaveFetched stores each model, and FetchedOnLoad wraps it for EmitLoadSink.
               theorySource = i_2.a(TradeFlowExtensions.mapObservable(f_2.a(x1.d_2.b(i_2.a(x1.d_2.b(s_2.b(TheoryStore.Effect.Loading.instance), new EmitFetchSink(TheoryStore.sinkOf(TheoryStore.this))), LoadingMapper.INSTANCE), new EmitResultSink(TheoryStore.sinkOf(TheoryStore.this))), new FetchTheory(TheoryStore.this)), o_2.a(), new SaveFetched(TheoryStore.this)), new FetchedOnLoad());
               sink = new EmitLoadSink(TheoryStore.sinkOf(TheoryStore.this));
            } else if (action instanceof TheoryStore.Action.Fetch) {
               // Fetch starts from a single Unit instead of Loading, so no Loading or Loaded
               // effect is passed on; the rest mirrors Load with the Flow lambdas and
               // EmitStateSink.
               theorySource = i_2.a(TradeFlowExtensions.mapObservable(f_2.a(s_2.b(Unit.INSTANCE), new FetchTheoryFlow(TheoryStore.this)), o_2.a(), new SaveFetchedFlow(TheoryStore.this)), new FetchedOnFetch());
               sink = new EmitStateSink(TheoryStore.sinkOf(TheoryStore.this));
            } else {
               // Any Action subclass other than Load, Fetch and Reset ends here; null was already
               // rejected by the parameter check.
               if (!(action instanceof TheoryStore.Action.Reset)) {
                  throw new NoWhenBranchMatchedException();
               }

               // Publishes the stored figures only when a payload with figures is present.
               var figuresTask = u1.e_2.a(u1.e_2.a(x1.e_2.a(s_2.b(Unit.INSTANCE), new HasFiguresFilter(TheoryStore.this)), new ShowFigures(TheoryStore.this)), EmptyMapper.INSTANCE);
               sink = new EmitActionSink(TheoryStore.sinkOf(TheoryStore.this));
               // Reset returns here with its own u1 wrapping; only Load and Fetch reach the shared
               // x1 path below.
               return u1.a_2.a(u1.b_2.a(figuresTask, sink));
            }

            // Both remaining branches pair their source with their sink through x1.d_2.b and
            // return x1.b_2.a of that.
            return x1.b_2.a(x1.d_2.b(theorySource, sink));
         }
      }
      return q_2.b(v1.n_2.a(v1.c_2.a(this.getActions(), new ActionHandler()), ErrorIgnorer.INSTANCE), false, null, null, null, null, 31, null);
   }

   /**
    * Immutable holder of the latest model; the store never edits it in place and only swaps
    * instances in the AtomicReference.
    */
   public static final class State {
      private final PrisaLinModel payload;

      /**
       * Ignores the current payload: the result equals new State(payload), so swapping payloads
       * keeps no trace of the previous one.
       */
      public final TheoryStore.State withPayload(PrisaLinModel payload) {
         return new TheoryStore.State(payload);
      }

      public final PrisaLinModel getPayload() {
         return this.payload;
      }

      public State(PrisaLinModel payload) {
         this.payload = payload;
      }

      /**
       * If bit 1 of mask is set, the payload argument is replaced by null: mask 1 gives a null
       * payload whatever is passed, mask 0 keeps it; the marker is unused.
       */
      public State(PrisaLinModel payload, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? (PrisaLinModel)null : payload);
      }

      public State() {
         this((PrisaLinModel)null, 1, (DefaultConstructorMarker)null);
      }

      public String toString() {
         return "State(payload=" + this.payload + ")";
      }

      public int hashCode() {
         PrisaLinModel value = this.payload;
         return value != null ? value.hashCode() : 0;
      }

      /**
       * Equal when it is the same object, or a State whose payload is equal by areEqual, which
       * treats two nulls as equal.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof TheoryStore.State) {
               TheoryStore.State state = (TheoryStore.State)other;
               if (Intrinsics.areEqual(this.payload, state.payload)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Actions handled by createDisposer; Load, Reset and Fetch are singletons, and since equals is
    * not overridden, each is compared by identity.
    */
   public abstract static class Action {
      private Action() {
      }

      public Action(DefaultConstructorMarker marker) {
         this();
      }

      public static final class Load extends TheoryStore.Action {
         public static final Load instance;

         private Load() {
            super((DefaultConstructorMarker)null);
         }

         static {
            Load value = new Load();
            instance = value;
         }
      }

      public static final class Reset extends TheoryStore.Action {
         public static final Reset instance;

         private Reset() {
            super((DefaultConstructorMarker)null);
         }

         static {
            Reset value = new Reset();
            instance = value;
         }
      }

      public static final class Fetch extends TheoryStore.Action {
         public static final Fetch instance;

         private Fetch() {
            super((DefaultConstructorMarker)null);
         }

         static {
            Fetch value = new Fetch();
            instance = value;
         }
      }
   }

   /**
    * Effects handed to the getViewStates value: Loading, Loaded and Empty are singletons, and
    * TheoryFetched carries the fetched model.
    */
   public abstract static class Effect {
      private Effect() {
      }

      public Effect(DefaultConstructorMarker marker) {
         this();
      }

      public static final class Empty extends TheoryStore.Effect {
         public static final Empty instance;

         private Empty() {
            super((DefaultConstructorMarker)null);
         }

         static {
            Empty value = new Empty();
            instance = value;
         }
      }

      public static final class Loaded extends TheoryStore.Effect {
         public static final Loaded instance;

         private Loaded() {
            super((DefaultConstructorMarker)null);
         }

         static {
            Loaded value = new Loaded();
            instance = value;
         }
      }

      public static final class Loading extends TheoryStore.Effect {
         public static final Loading instance;

         private Loading() {
            super((DefaultConstructorMarker)null);
         }

         static {
            Loading value = new Loading();
            instance = value;
         }
      }

      /**
       * The only effect that carries data; FetchedOnLoad and FetchedOnFetch build one for every
       * stored model.
       */
      public static final class TheoryFetched extends TheoryStore.Effect {
         private final PrisaLinModel theory;

         public final PrisaLinModel getTheory() {
            return this.theory;
         }

         public TheoryFetched(PrisaLinModel techAnalysis) {
            super((DefaultConstructorMarker)null);
            // A null model throws before any field is assigned.
            Intrinsics.checkNotNullParameter(techAnalysis, "techAnalysis");
            this.theory = techAnalysis;
         }

         public String toString() {
            return "TheoryFetched(techAnalysis=" + this.theory + ")";
         }

         /**
          * Needs no null check, since the constructor rejects a null model.
          */
         public int hashCode() {
            return this.theory.hashCode();
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof TheoryStore.Effect.TheoryFetched) {
                  TheoryStore.Effect.TheoryFetched fetched = (TheoryStore.Effect.TheoryFetched)other;
                  if (Intrinsics.areEqual(this.theory, fetched.theory)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }
      }
   }
}
