package icons;

import util.k_2;

/**
 * Maps order type codes to display names and determines pending/market status.
 */
public final class OrderTypeMapper {

	public static final OrderTypeMapper INSTANCE = new OrderTypeMapper();

	private OrderTypeMapper() {
	}

	/**
	 * Check if order type code represents a pending (non-market execution) order.
	 */
	public final boolean isPendingOrderType(long code) {
		// Only the limit and stop codes 2 to 5 count as pending. Market Buy (0), Sell (1) and the
		// unknown code 6 do not.
		return code == (long) 3 || code == (long) 5 || code == (long) 2 || code == (long) 4;
	}

	/**
	 * Check if order type string represents a pending (non-market execution) order.
	 */
	public final boolean isPendingOrderType(String type) {
		k_2.e(type, "type");
		return isPendingOrderType(parseOrderType(type));
	}

	/**
	 * Check if order type code represents a sell action (Sell, Sell Limit, Sell Stop).
	 */
	public final boolean isSellType(long code) {
		boolean isBuy = code == (long) 0 || code == (long) 2 || code == (long) 4;
		if (isBuy) return false;
		// Only 1, 3 and 5 count as sell. Codes 6 and above are neither buy nor sell.
		return code == (long) 3 || code == (long) 5 || code == (long) 1;
	}

	/**
	 * Check if order type string represents a sell action.
	 */
	public final boolean isSellType(String type) {
		k_2.e(type, "type");
		return isSellType(parseOrderType(type));
	}

	/**
	 * Parse order type string to order type code.
	 * 0=Buy, 1=Sell, 2=Buy Limit, 3=Sell Limit, 4=Buy Stop, 5=Sell Stop
	 */
	public final long parseOrderType(String type) {
		k_2.e(type, "type");
		switch (type) {
			case "Buy":
				return (long) 0;
			case "Sell":
				return (long) 1;
			case "BuyLimit":
				return (long) 2;
			case "SellLimit":
				return (long) 3;
			case "BuyStop":
				return (long) 4;
			case "SellStop":
				return (long) 5;
			default:
				// Matching is exact and case-sensitive, so "Buy Limit" with a space or "buy"
				// returns 6. Every check treats 6 as not pending and not sell.
				return (long) 6;
		}
	}

	/**
	 * Map order type code to display name for UI.
	 */
	public final String codeToName(long code) {
		// These display names contain spaces, so passing them back to parseOrderType yields 6 for
		// the limit and stop types.
		return code == (long) 0 ? "Buy"
				: code == (long) 1 ? "Sell"
				: code == (long) 2 ? "Buy Limit"
				: code == (long) 4 ? "Buy Stop"
				: code == (long) 3 ? "Sell Limit"
				: code == (long) 5 ? "Sell Stop"
				: "Unknown";
	}

	/**
	 * Map order type string to display name for UI.
	 */
	public final String typeToDisplayName(String type) {
		k_2.e(type, "type");
		return codeToName(parseOrderType(type));
	}

	/**
	 * Map order type code to type string name.
	 */
	public final String codeToTypeName(long code) {
		// Inverse of parseOrderType. Codes 0 to 6 round-trip, because "Unknown" parses to 6. Any
		// other code comes back as 6.
		return code == (long) 0 ? "Buy"
				: code == (long) 1 ? "Sell"
				: code == (long) 2 ? "BuyLimit"
				: code == (long) 4 ? "BuyStop"
				: code == (long) 3 ? "SellLimit"
				: code == (long) 5 ? "SellStop"
				: "Unknown";
	}
}
