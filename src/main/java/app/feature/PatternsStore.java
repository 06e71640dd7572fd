/*
 * Loads trading patterns from the market API and keeps them, with a sort direction, in one
 * AtomicReference of PatternsState that every step reads and replaces. createDisposer turns each
 * PatternsAction from getActions into PatternsEvent values passed to events.g on the getViewStates
 * object. ViewCreated passes Init with the stored direction, then Requested, and then fetches.
 * FetchPatterns passes only Requested before fetching. A fetch converts the response with
 * toPatterns, swaps the image host, stores the list, passes PatternsFetchSuccess, and passes
 * PatternsFiltered with sortedPatterns when the list is not empty or FetchFailed on error.
 * SaveRequested and ToggleSort act only on a non-empty stored list.
 */
package app.feature;

import app.detection.PatternModel;
import icons.CurrencyIconsKt;
import icons.Direction;
import icons.TradeFlowExtensions;
import id.z_2;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import app.market.MarketApi;
import app.market.SettingsStore;
import app.market.StaticLists;
import app.market2.PatternDto;
import app.market2.PatternResponse;
import app.mvi.Interactor;
import network.client.Result;
import util.k_2;

/**
 * Interactor is parameterised by the state, action and event types declared below.
 */
public final class PatternsStore extends Interactor<PatternsStore.PatternsState, PatternsStore.PatternsAction, PatternsStore.PatternsEvent> {

   /**
    * Its private constructor means the only subclasses are the nested ones here.
    */
   public static abstract class PatternsAction {
      private PatternsAction() {}

      /**
       * A single shared instance; it has no fields, so it needs no equality of its own.
       */
      public static final class ToggleSort extends PatternsAction {
         public static final ToggleSort INSTANCE = new ToggleSort();

         private ToggleSort() { super(null); }
      }

      /**
       * Asks for the Init and Requested events and then a fetch; limit becomes the count argument
       * of the API call through String.valueOf.
       */
      public static final class ViewCreated extends PatternsAction {
         private final long limit;

         public ViewCreated(long limit) {
            super(null);
            this.limit = limit;
         }

         public final long getLimit() { return this.limit; }

         @Override
         public boolean equals(Object other) {
            if(this == other) return true;
            if(!(other instanceof ViewCreated)) return false;
            ViewCreated that = (ViewCreated) other;
            return this.limit == that.limit;
         }

         @Override
         public int hashCode() { return Long.hashCode(this.limit); }
         @Override
         public String toString() { return "ViewCreated(limit=" + this.limit + ")"; }
      }

      /**
       * Same fetch as ViewCreated but passes only Requested first, with no Init.
       */
      public static final class FetchPatterns extends PatternsAction {
         private final long limit;

         public FetchPatterns(long limit) {
            super(null);
            this.limit = limit;
         }

         public final long getLimit() { return this.limit; }

         @Override
         public boolean equals(Object other) {
            if(this == other) return true;
            if(!(other instanceof FetchPatterns)) return false;
            FetchPatterns that = (FetchPatterns) other;
            return this.limit == that.limit;
         }

         @Override
         public int hashCode() { return Long.hashCode(this.limit); }
         @Override
         public String toString() { return "FetchPatterns(limit=" + this.limit + ")"; }
      }

      public static final class SaveRequested extends PatternsAction {
         public static final SaveRequested INSTANCE = new SaveRequested();

         private SaveRequested() { super(null); }
      }

      /**
       * Each nested subclass calls super(null), which resolves here; the marker is ignored and the
       * private constructor runs.
       */
      public /* synthetic */ PatternsAction(ud.g_2 marker) { this(); }
   }

   public static abstract class PatternsEvent {
      private PatternsEvent() {}

      /**
       * Passed before each fetch that ViewCreated or FetchPatterns starts.
       */
      public static final class Requested extends PatternsEvent {
         public static final Requested INSTANCE = new Requested();

         private Requested() { super(null); }
      }

      /**
       * Produced in place of any error raised along the fetch chain, including a Failure result.
       */
      public static final class FetchFailed extends PatternsEvent {
         public static final FetchFailed INSTANCE = new FetchFailed();

         private FetchFailed() { super(null); }
      }

      /**
       * Holds the list in the order toPatterns built it, which is the response map's iteration
       * order, not the stored sort order.
       */
      public static final class PatternsFetchSuccess extends PatternsEvent {
         private final List<PatternModel> patterns;

         public PatternsFetchSuccess(List<PatternModel> patterns) {
            super(null);
            k_2.e(patterns, "patterns");
            this.patterns = patterns;
         }

         public final List<PatternModel> getPatterns() { return this.patterns; }

         @Override
         public boolean equals(Object other) {
            if(this == other) return true;
            if(!(other instanceof PatternsFetchSuccess)) return false;
            PatternsFetchSuccess that = (PatternsFetchSuccess) other;
            return k_2.a(this.patterns, that.patterns);
         }

         @Override
         public int hashCode() { return patterns.hashCode(); }
         @Override
         public String toString() { return "PatternsFetchSuccess(patterns=" + this.patterns + ")"; }
      }

      /**
       * Holds the stored list sorted by sortedPatterns; passed only when that list is non-empty.
       */
      public static final class PatternsFiltered extends PatternsEvent {
         private final List<PatternModel> patterns;

         public PatternsFiltered(List<PatternModel> patterns) {
            super(null);
            k_2.e(patterns, "patterns");
            this.patterns = patterns;
         }

         public final List<PatternModel> getPatterns() { return this.patterns; }

         @Override
         public boolean equals(Object other) {
            if(this == other) return true;
            if(!(other instanceof PatternsFiltered)) return false;
            PatternsFiltered that = (PatternsFiltered) other;
            return k_2.a(this.patterns, that.patterns);
         }

         @Override
         public int hashCode() { return patterns.hashCode(); }
         @Override
         public String toString() { return "PatternsFiltered(patterns=" + this.patterns + ")"; }
      }

      /**
       * Holds the new direction and the list re-sorted with it after ToggleSort.
       */
      public static final class SortTypeChanged extends PatternsEvent {
         private final Direction sortType;
         private final List<PatternModel> patterns;

         public SortTypeChanged(Direction sortType, List<PatternModel> patterns) {
            super(null);
            k_2.e(sortType, "sortType");
            k_2.e(patterns, "patterns");
            this.sortType = sortType;
            this.patterns = patterns;
         }

         public final List<PatternModel> getPatterns() { return this.patterns; }
         public final Direction getSortType() { return this.sortType; }

         @Override
         public boolean equals(Object other) {
            if(this == other) return true;
            if(!(other instanceof SortTypeChanged)) return false;
            SortTypeChanged that = (SortTypeChanged) other;
            if(this.sortType != that.sortType) return false;
            return k_2.a(this.patterns, that.patterns);
         }

         @Override
         public int hashCode() {
            int result = sortType.hashCode();
            result = result * 31 + patterns.hashCode();
            return result;
         }

         @Override
         public String toString() { return "SortTypeChanged(sortType=" + this.sortType + ", patterns=" + this.patterns + ")"; }
      }

      public static final class Saved extends PatternsEvent {
         public static final Saved INSTANCE = new Saved();

         private Saved() { super(null); }
      }

      /**
       * Tells the view the stored direction before any data arrives.
       */
      public static final class Init extends PatternsEvent {
         private final Direction sortType;

         public Init(Direction sortType) {
            super(null);
            k_2.e(sortType, "sortType");
            this.sortType = sortType;
         }

         public final Direction getSortType() { return this.sortType; }

         @Override
         public boolean equals(Object other) {
            if(this == other) return true;
            if(!(other instanceof Init)) return false;
            Init that = (Init) other;
            return this.sortType == that.sortType;
         }

         @Override
         public int hashCode() { return sortType.hashCode(); }
         @Override
         public String toString() { return "Init(sortType=" + this.sortType + ")"; }
      }

      public /* synthetic */ PatternsEvent(ud.g_2 marker) { this(); }
   }

   /**
    * Immutable; every update builds a new instance with copy or copy$default and sets it on the
    * store's AtomicReference.
    */
   public static final class PatternsState {
      private final List<PatternModel> patterns;
      private final Direction sortType;

      public PatternsState(List<PatternModel> patterns, Direction sortType) {
         k_2.e(patterns, "patterns");
         k_2.e(sortType, "sortType");
         this.patterns = patterns;
         this.sortType = sortType;
      }

      /**
       * Mask 3 sets both bits, so the nulls are replaced: empty list and Direction.DOWN.
       */
      public PatternsState() { this(null, null, 3, null); }

      // Bits of mask select the defaults: 1 = empty list, 2 = Direction.DOWN.
      public PatternsState(List patterns, Direction sortType, int mask, ud.g_2 marker) {
         this((mask & 1) != 0 ? jd.l_2.f() : patterns, (mask & 2) != 0 ? Direction.DOWN : sortType);
      }

      // Bits of mask keep the source's values: 1 = patterns, 2 = sortType.
      public static PatternsState copy$default(PatternsState source, List patterns, Direction sortType, int mask, Object marker) {
         // For example, mask 2 with a new list and a null direction keeps the source's direction
         // and takes the new list, as the fetch does; mask 1 keeps the list and takes a new
         // direction, as ToggleSort does.
         return source.copy((mask & 1) != 0 ? source.patterns : patterns, (mask & 2) != 0 ? source.sortType : sortType);
      }

      public final PatternsState copy(List<PatternModel> patterns, Direction sortType) {
         k_2.e(patterns, "patterns");
         k_2.e(sortType, "sortType");
         return new PatternsState(patterns, sortType);
      }

      public final List<PatternModel> getPatterns() { return this.patterns; }
      public final Direction getSortType() { return this.sortType; }

      @Override
      public boolean equals(Object other) {
         if(this == other) return true;
         if(!(other instanceof PatternsState)) return false;
         PatternsState that = (PatternsState) other;
         if(!k_2.a(this.patterns, that.patterns)) return false;
         return this.sortType == that.sortType;
      }

      @Override
      public int hashCode() {
         int result = patterns.hashCode();
         result = result * 31 + sortType.hashCode();
         return result;
      }

      @Override
      public String toString() { return "State(patterns=" + this.patterns + ", sortType=" + this.sortType + ")"; }
   }

   /**
    * Shared by the fetch chain and the action handlers; each step reads it afresh with get rather
    * than holding a copy.
    */
   private final AtomicReference<PatternsState> state;
   private final MarketApi apiService;
   /**
    * Only its session key is used, as the first argument of getPatterns.
    */
   private final SettingsStore cacheService;

   public PatternsStore(MarketApi apiService, SettingsStore cacheService) {
      k_2.e(apiService, "apiService");
      k_2.e(cacheService, "cacheService");
      this.apiService = apiService;
      this.cacheService = cacheService;
      // Starts with an empty list and Direction.DOWN.
      this.state = new AtomicReference(new PatternsState(null, null, 3, null));
   }

   /**
    * The direction comes from currentState while the list comes from a second get of the same
    * reference. The two comparators differ only in which argument's timestamp goes first, so one
    * order is the reverse of the other; DOWN, the default, uses the one that puts b first.
    */
   private final List<PatternModel> sortedPatterns() {
      PatternsState currentState = (PatternsState) this.state.get();
      return jd.l_2.S(((PatternsState) this.state.get()).getPatterns(),
         currentState.getSortType() == Direction.UP
            ? new Comparator() { @Override public int compare(Object a, Object b) { return kd.a_2.a(((PatternModel) a).getTimestamp(), ((PatternModel) b).getTimestamp()); } }
            : new Comparator() { @Override public int compare(Object a, Object b) { return kd.a_2.a(((PatternModel) b).getTimestamp(), ((PatternModel) a).getTimestamp()); } }
      );
   }

   /**
    * The request passes the session key, the limit as text, the fixed "desc" and "json" values and
    * the current language, in that order. The lambdas run in the order of nesting from the API
    * call outward.
    */
   private final u1.f_2<z_2> fetchPatterns(long limit) {
      String region = this.cacheService.getSessionKey();
      String language = CurrencyIconsKt.getLanguage();
      z1.a_2 events = this.getViewStates();
      return u1.e_2.a(
         u1.b_2.a(
            u1.k_2.a(
               u1.e_2.a(
                  x1.e_2.a(
                     x1.d_2.b(
                        x1.i_2.a(
                           TradeFlowExtensions.mapOnSingle(
                              x1.i_2.a(
                                 x1.i_2.a(
                                    this.apiService.getPatterns(region, String.valueOf(limit), "desc", language, "json"),
                                    responseState -> {
                                       // A Success carries a PatternResponse, which toPatterns
                                       // turns into models.
                                       if(responseState instanceof Result.Success) {
                                          return this.toPatterns((PatternResponse) ((Result.Success) responseState).getValue());
                                       }
                                       // The thrown Exception carries nothing from the Failure;
                                       // the error lambda further out replaces it with
                                       // FetchFailed.
                                       if(responseState instanceof Result.Failure) {
                                          throw PatternsStore.<RuntimeException>sneakyThrow(new Exception());
                                       }
                                       // Reached only when the result is neither Success nor
                                       // Failure.
                                       throw new id.n_2();
                                    }),
                                 (List<PatternModel> patterns) -> {
                                    // Serve pattern images from the mirror host.
                                    for(PatternModel pattern : patterns) {
                                       // setImageUrl changes the models in place, so the list
                                       // stored next already holds the new URLs.
                                       pattern.setImageUrl(de.h_2.v(pattern.getImageUrl(), "images.source.example", "images.mirror.example", false, 4, null));
                                    }
                                    return patterns;
                                 }),
                              w1.o_2.a(),
                              (List<PatternModel> patterns) -> {
                                 // Mask 2 keeps the stored direction and replaces the list, before
                                 // PatternsFiltered reads state, so sortedPatterns sees the new
                                 // list.
                                 this.state.set(PatternsState.copy$default(this.state.get(), patterns, null, 2, null));
                                 return patterns;
                              }),
                           (List<PatternModel> patterns) -> new PatternsEvent.PatternsFetchSuccess(patterns)),
                        event -> {
                           // PatternsFetchSuccess is passed here, before the emptiness test, so it
                           // goes out even for an empty list.
                           events.g(event);
                           return z_2.a;
                        }),
                     event -> !this.state.get().getPatterns().isEmpty()),
                  event -> new PatternsEvent.PatternsFiltered(this.sortedPatterns())),
               error -> PatternsEvent.FetchFailed.INSTANCE),
            event -> {
               // Passes either PatternsFiltered or FetchFailed, whichever the chain produced.
               events.g(event);
               return z_2.a;
            }),
         event -> z_2.a);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of erasure the cast to T does not run at run time, so the original throwable
      // leaves unchanged; the RuntimeException return type is never produced and only lets a
      // caller write throw sneakyThrow(...).
      throw (T) thrown;
   }

   /**
    * An empty result map gives an empty list. A key that Long.parseLong cannot read throws
    * NumberFormatException and ends the conversion.
    */
   private final List<PatternModel> toPatterns(PatternResponse response) {
      Map<String, PatternDto> result = response.getResult();
      ArrayList<PatternModel> list = new ArrayList(result.size());

      for(Map.Entry<String, PatternDto> entry : result.entrySet()) {
         long id = Long.parseLong(entry.getKey());
         long timestamp = entry.getValue().getTimestamp();
         long trendStrength = entry.getValue().getTrendStrength();
         String trendDirection = entry.getValue().getTrendDirection();
         String imageUrl = entry.getValue().getImageUrl();
         String instrument = entry.getValue().getInstrument();
         String timeframe = entry.getValue().getTimeframe();
         String figure = entry.getValue().getFigure();
         String title = entry.getValue().getTitle();
         String description = entry.getValue().getDescription();
         // The constructor order differs from the order of the reads above; title and figure come
         // before timestamp, and trendStrength before trendDirection.
         list.add(new PatternModel(id, title, figure, timestamp, imageUrl, timeframe, instrument, description, trendStrength, trendDirection));
      }

      return list;
   }

   @Override
   public t1.c_2 createDisposer() {
      return v1.q_2.b(
         v1.n_2.a(
            v1.c_2.a(this.getActions(), (PatternsAction action) -> {
               z1.a_2 events = this.getViewStates();
               x1.m_2 requested;
               u1.f_2 result;
               // Init is passed first with the stored direction, then Requested, and only after
               // both does fetchPatterns start with this action's limit.
               if(action instanceof PatternsAction.ViewCreated) {
                  requested = x1.d_2.b(
                     x1.f_2.a(
                        x1.d_2.b(x1.s_2.b(new PatternsEvent.Init(this.state.get().getSortType())), event -> {
                           events.g(event);
                           return z_2.a;
                        }),
                        init -> x1.s_2.b(PatternsEvent.Requested.INSTANCE)),
                     event -> {
                        events.g(event);
                        return z_2.a;
                     });
                  // The limit is read from the captured action, so each fetch uses the limit of
                  // the action that started it.
                  result = x1.g_2.a(requested, event -> this.fetchPatterns(((PatternsAction.ViewCreated) action).getLimit()));
               } else if(action instanceof PatternsAction.FetchPatterns) {
                  // Unlike ViewCreated, no Init is passed, so the direction shown is not re-sent.
                  requested = x1.d_2.b(x1.s_2.b(PatternsEvent.Requested.INSTANCE), event -> {
                     events.g(event);
                     return z_2.a;
                  });
                  result = x1.g_2.a(requested, event -> this.fetchPatterns(((PatternsAction.FetchPatterns) action).getLimit()));
               } else {
                  u1.f_2 handled;
                  // With an empty stored list nothing is saved and no Saved event is passed.
                  if(action instanceof PatternsAction.SaveRequested) {
                     handled = u1.e_2.a(
                        u1.e_2.a(
                           x1.e_2.a(x1.s_2.b(z_2.a), unit -> !this.state.get().getPatterns().isEmpty()),
                           unit -> {
                              // Stores the list in its stored order, not the order sortedPatterns
                              // gives.
                              StaticLists.INSTANCE.setPatterns(this.state.get().getPatterns());
                              return z_2.a;
                           }),
                        unit -> PatternsEvent.Saved.INSTANCE);
                  } else if(action instanceof PatternsAction.ToggleSort) {
                     // An empty list stops the chain, so the direction stays unchanged and no
                     // event is passed. Otherwise the stored direction flips, for example DOWN to
                     // UP, or UP to DOWN.
                     handled = TradeFlowExtensions.mapOnMaybe(
                        u1.e_2.a(
                           u1.e_2.a(
                              x1.e_2.a(x1.s_2.b(z_2.a), unit -> !this.state.get().getPatterns().isEmpty()),
                              unit -> this.state.get().getSortType()),
                           (Direction sortType) -> sortType == Direction.UP ? Direction.DOWN : Direction.UP),
                        w1.o_2.a(),
                        (Direction sortType) -> {
                           // Mask 1 keeps the stored list and replaces only the direction.
                           this.state.set(PatternsState.copy$default(this.state.get(), null, sortType, 1, null));
                           // sortedPatterns runs after the set, so it sorts with the new
                           // direction.
                           return new PatternsEvent.SortTypeChanged(sortType, this.sortedPatterns());
                        });
                  } else {
                     // Reached only for an action type not handled above.
                     throw new id.n_2();
                  }
                  // Passes Saved or SortTypeChanged, whichever was produced.
                  result = u1.b_2.a(handled, event -> {
                     events.g(event);
                     return z_2.a;
                  });
               }
               return u1.a_2.a(result);
            }),
            error -> z_2.a),
         false, null, null, null, null, 31, null);
   }
}
