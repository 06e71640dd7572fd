package remote;

import af.t_2;

import bc.i_2;

import mt5.Result;

public interface PartcodeService {

    /**
     * The token travels as access_token beside the code.
     */
    @af.o_2("check-partcode")
    i_2<Result<Boolean>> checkPartcode(@t_2("_format") String format, @t_2("partcode") String partcode, @t_2("access_token") String apiKey);
}
