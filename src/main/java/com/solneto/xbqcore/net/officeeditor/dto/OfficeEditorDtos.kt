package com.solneto.xbqcore.net.officeeditor.dto

import com.solneto.xbqcore.net.base.BaseDto

/** Asks for the videos of one production type (e.g. "word"). */
class VideosByTypeDto(val type: String) : BaseDto()

class CollectionsByTypeDto(val type: String) : BaseDto()

class CollectionVideosDto : BaseDto()
class RelatedRecommendVideosDto : BaseDto()
