/*
 * Converts two response shapes into lists of SymbolModel, one model per input element in input
 * order. The third constructor argument is always false. Both methods follow the same pattern:
 * check the receiver with k_2.e, allocate an ArrayList, then map each element.
 */
package app.notifications;

import app.detection.SymbolModel;
import app.market2.PatternInstrumentResponse;
import app.market2.SignalInstrumentDto;
import app.market2.SignalInstrumentResponse;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import jd.l_2;
import util.k_2;

public final class PageMapper {

    public static final List<SymbolModel> toItems(List<PatternInstrumentResponse> responses) {
        k_2.e(responses, "<this>");
        // The initial capacity comes from l_2.o with the responses and 10. It only affects
        // allocation, not the contents.
        final Collection<SymbolModel> items = new ArrayList<SymbolModel>(l_2.o(responses, 10));
        final Iterator<PatternInstrumentResponse> iterator = responses.iterator();
        while (iterator.hasNext()) {
            final PatternInstrumentResponse response = iterator.next();
            // The response's index and title become the model's first two arguments.
            items.add(new SymbolModel(
                    response.getIndex(),
                    response.getTitle(),
                    false
            ));
        }
        // This cast holds because items was created as an ArrayList.
        return (List<SymbolModel>) items;
    }

    public static final List<SymbolModel> toItemsFromResult(SignalInstrumentResponse response) {
        k_2.e(response, "<this>");

        // Only the result collection is mapped, and every other part of the response is left out.
        Iterable<SignalInstrumentDto> results = response.getResult();

        Collection<SymbolModel> items = new ArrayList<SymbolModel>(l_2.o(results, 10));
        final Iterator<SignalInstrumentDto> iterator = results.iterator();
        while (iterator.hasNext()) {
            final SignalInstrumentDto dto = iterator.next();
            // Name and description fill the same two positions that index and title fill in
            // toItems.
            items.add(new SymbolModel(
                    dto.getName(),
                    dto.getDescription(),
                    false
            ));
        }
        return (List<SymbolModel>) items;
    }
}
