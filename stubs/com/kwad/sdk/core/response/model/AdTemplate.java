// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/** The ads of one answer. */
public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
