/*
 * Maps discover content between network DTOs, database entities and in-memory items of three
 * kinds: bricks, universes that own lists of bricks, and wrappers around content cards. Network
 * data goes through fromDto, which turns per-field Boolean flags into translation keys through
 * PropertyMapper and turns asset UUIDs into URLs through buildAssetUrl. toEntity stores those
 * resolved values, and fromDO reads them back by plain copying, without recomputing anything.
 * Universe mappers pass their own id and slug down to each brick, and a brick's optional
 * interstitial is mapped alongside it and can become a DiscoverInterstitialItem. Only the database
 * path reorders bricks.
 */
package com.jalbenex.feature.discover.model

import com.jalbenex.core.platform.util.braze.ContentCard
import com.jalbenex.database.features.discover.entity.DiscoverBrickDO
import com.jalbenex.database.features.discover.entity.DiscoverUniverseDO
import com.jalbenex.database.features.discover.entity.DiscoverUniverseFullDO
import com.jalbenex.feature.discover.adapter.DiscoverItemManagerStyle
import com.jalbenex.feature.discover.network.dto.DiscoverUniverseDto

sealed class DiscoverItem {

    abstract val id: String

    /**
     * Each subtype below fixes this to a constant: SIMPLE for bricks, UNIVERSE for universes and
     * BRAZE for content cards.
     */
    abstract val managerStyle: DiscoverItemManagerStyle

    /**
     * universeId and universeSlug are not part of the brick DTO; when a brick is built by fromDto
     * they come from the enclosing universe. Each nullable key is null when the DTO flag for that
     * text was off.
     */
    data class DiscoverBrickItem(
        override val id: String,
        val universeId: String,
        val slug: String,
        val order: Int,
        val deepLink: String?,
        val partnerLogoUrl: String,
        val isNew: Boolean,
        val mostUsed: Boolean,
        val titleKey: String?,
        val detailTitleKey: String?,
        val detailDescriptionKey: String?,
        val interstitial: Interstitial?,
        val universeSlug: String,
    ) : DiscoverItem() {

        override val managerStyle = DiscoverItemManagerStyle.SIMPLE

        companion object {
            /**
             * Copies every stored field unchanged, because the entity already holds resolved keys
             * and a full partnerLogoUrl, so neither PropertyMapper nor buildAssetUrl runs here. A
             * null stored interstitial stays null.
             */
            fun fromDO(
                brickDO: DiscoverBrickDO,
            ) = DiscoverBrickItem(
                id = brickDO.id,
                universeId = brickDO.universeId,
                slug = brickDO.slug,
                order = brickDO.order,
                deepLink = brickDO.deepLink,
                partnerLogoUrl = brickDO.partnerLogoUrl,
                isNew = brickDO.isNew,
                mostUsed = brickDO.mostUsed,
                titleKey = brickDO.titleKey,
                detailTitleKey = brickDO.detailTitleKey,
                detailDescriptionKey = brickDO.detailDescriptionKey,
                interstitial = brickDO.interstitial?.let { Interstitial.fromDO(entity = it) },
                universeSlug = brickDO.universeSlug,
            )

            /**
             * Builds a brick from its DTO plus the id and slug of its universe. Every key derives
             * from the brick slug: with slug "x" and title true, titleKey becomes
             * "discover_brick_title_x", while a false flag gives null. The logo UUID is expanded
             * into a full asset URL.
             */
            fun fromDto(
                universeId: String,
                universeSlug: String,
                discoverBrickDto: DiscoverUniverseDto.DiscoverBrickDto,
            ) = DiscoverBrickItem(
                id = discoverBrickDto.brickId,
                universeId = universeId,
                slug = discoverBrickDto.slug,
                order = discoverBrickDto.order,
                deepLink = discoverBrickDto.deepLink,
                partnerLogoUrl = buildAssetUrl(uuid = discoverBrickDto.partnerLogoUuid),
                isNew = discoverBrickDto.isNew,
                mostUsed = discoverBrickDto.mostUsed,
                titleKey = PropertyMapper.BRICK_TITLE(
                    slug = discoverBrickDto.slug,
                    enabled = discoverBrickDto.title,
                ),
                detailTitleKey = PropertyMapper.BRICK_DETAIL_TITLE(
                    slug = discoverBrickDto.slug,
                    enabled = discoverBrickDto.detailTitle,
                ),
                detailDescriptionKey = PropertyMapper.BRICK_DETAIL_DESCRIPTION(
                    slug = discoverBrickDto.slug,
                    enabled = discoverBrickDto.detailDescription,
                ),
                interstitial = discoverBrickDto.interstitial?.let {
                    // The interstitial receives the brick's slug, so all its keys share the
                    // brick's suffix rather than having a slug of their own.
                    Interstitial.fromDto(
                        slug = discoverBrickDto.slug,
                        universeSlug = universeSlug,
                        interstitialDto = it,
                    )
                },
                universeSlug = universeSlug,
            )
        }

        /**
         * Inverse of fromDO: a field-for-field copy that also converts the nested interstitial
         * when one is present.
         */
        fun toEntity() = DiscoverBrickDO(
            id = id,
            universeId = universeId,
            slug = slug,
            order = order,
            titleKey = titleKey,
            detailTitleKey = detailTitleKey,
            detailDescriptionKey = detailDescriptionKey,
            deepLink = deepLink,
            partnerLogoUrl = partnerLogoUrl,
            isNew = isNew,
            mostUsed = mostUsed,
            universeSlug = universeSlug,
            interstitial = interstitial?.toEntity(),
        )

        /**
         * Returns null when the brick has no interstitial. slug is taken from the brick, while
         * every other field comes from the interstitial.
         */
        fun toInterstitialItem() = interstitial?.let {
            DiscoverInterstitialItem(
                slug = slug,
                titleKey = it.titleKey,
                descriptionKey = it.descriptionKey,
                bonusKey = it.bonusKey,
                advantagesKey = it.advantagesKey,
                partnerLogoUrl = it.partnerLogoUrl,
                defaultLinkKey = it.defaultLinkKey,
                dataSharingLinkKey = it.dataSharingLinkKey,
                dataSharingManualLinkKey = it.dataSharingManualLinkKey,
                manualLinkKey = it.manualLinkKey,
                universeSlug = it.universeSlug,
            )
        }

        /**
         * Optional detail attached to a brick; as with the brick, each key is null when its DTO
         * flag was off.
         */
        data class Interstitial(
            val slug: String,
            val titleKey: String?,
            val descriptionKey: String?,
            val bonusKey: String?,
            val advantagesKey: String?,
            val partnerLogoUrl: String,
            val defaultLinkKey: String?,
            val dataSharingLinkKey: String?,
            val dataSharingManualLinkKey: String?,
            val manualLinkKey: String?,
            val universeSlug: String,
        ) {

            companion object {
                /**
                 * Plain copy from the stored entity, with no key formatting and no URL building.
                 */
                fun fromDO(
                    entity: DiscoverBrickDO.InterstitialDO,
                ) = Interstitial(
                    slug = entity.slug,
                    titleKey = entity.titleKey,
                    descriptionKey = entity.descriptionKey,
                    bonusKey = entity.bonusKey,
                    advantagesKey = entity.advantagesKey,
                    partnerLogoUrl = entity.partnerLogoUrl,
                    defaultLinkKey = entity.defaultLinkKey,
                    dataSharingLinkKey = entity.dataSharingLinkKey,
                    dataSharingManualLinkKey = entity.dataSharingManualLinkKey,
                    manualLinkKey = entity.manualLinkKey,
                    universeSlug = entity.universeSlug,
                )

                /**
                 * All eight keys use the slug passed in, which the brick mapper sets to the
                 * brick's slug. partnerLogo is expanded through buildAssetUrl in the same way as
                 * the brick's logo.
                 */
                fun fromDto(
                    slug: String,
                    universeSlug: String,
                    interstitialDto: DiscoverUniverseDto.DiscoverBrickDto.InterstitialDto,
                ) = Interstitial(
                    slug = slug,
                    titleKey = PropertyMapper.INTERSTITIAL_TITLE(
                        slug = slug,
                        enabled = interstitialDto.title,
                    ),
                    descriptionKey = PropertyMapper.INTERSTITIAL_DESCRIPTION(
                        slug = slug,
                        enabled = interstitialDto.description,
                    ),
                    bonusKey = PropertyMapper.INTERSTITIAL_BONUS(
                        slug = slug,
                        enabled = interstitialDto.bonus,
                    ),
                    advantagesKey = PropertyMapper.INTERSTITIAL_ADVANTAGES(
                        slug = slug,
                        enabled = interstitialDto.advantages,
                    ),
                    partnerLogoUrl = buildAssetUrl(uuid = interstitialDto.partnerLogo),
                    defaultLinkKey = PropertyMapper.INTERSTITIAL_DEFAULT_LINK(
                        slug = slug,
                        enabled = interstitialDto.defaultLink,
                    ),
                    dataSharingLinkKey = PropertyMapper.INTERSTITIAL_DATA_SHARING_LINK(
                        slug = slug,
                        enabled = interstitialDto.dataSharingLink,
                    ),
                    dataSharingManualLinkKey = PropertyMapper.INTERSTITIAL_DATA_SHARING_MANUAL_LINK(
                        slug = slug,
                        enabled = interstitialDto.dataSharingManualLink,
                    ),
                    manualLinkKey = PropertyMapper.INTERSTITIAL_MANUAL_LINK(
                        slug = slug,
                        enabled = interstitialDto.manualLink,
                    ),
                    universeSlug = universeSlug,
                )
            }

            /**
             * Stores the resolved keys and URL so that fromDO can restore them unchanged.
             */
            fun toEntity() = DiscoverBrickDO.InterstitialDO(
                slug = slug,
                titleKey = titleKey,
                descriptionKey = descriptionKey,
                bonusKey = bonusKey,
                advantagesKey = advantagesKey,
                partnerLogoUrl = partnerLogoUrl,
                defaultLinkKey = defaultLinkKey,
                dataSharingLinkKey = dataSharingLinkKey,
                dataSharingManualLinkKey = dataSharingManualLinkKey,
                manualLinkKey = manualLinkKey,
                universeSlug = universeSlug,
            )
        }
    }

    /**
     * A universe together with its bricks; its order and each brick's order are kept exactly as
     * the source gives them.
     */
    data class DiscoverUniverseItem(
        override val id: String,
        val slug: String,
        val order: Int,
        val titleKey: String?,
        val descriptionKey: String?,
        val manualLinkKey: String?,
        val coverImageUrl: String,
        val universeItems: List<DiscoverBrickItem>,
    ) : DiscoverItem() {

        override val managerStyle = DiscoverItemManagerStyle.UNIVERSE

        companion object {
            /**
             * The two sorts work together only because sortedBy is stable. The second sort on
             * !isNew puts false (new) before true and keeps the first sort's order within each
             * group. Example: bricks with order 1 (not new), 2 (new) and 3 (not new) end up as 2,
             * 1, 3. The universe's own fields are copied unchanged.
             */
            fun fromDO(
                entity: DiscoverUniverseFullDO,
            ) = DiscoverUniverseItem(
                id = entity.universe.id,
                slug = entity.universe.slug,
                order = entity.universe.order,
                titleKey = entity.universe.titleKey,
                descriptionKey = entity.universe.descriptionKey,
                manualLinkKey = entity.universe.manualLinkKey,
                coverImageUrl = entity.universe.coverImageUrl,
                // Bricks ordered by position, with new bricks moved to the front
                universeItems = entity.bricks
                    .map { DiscoverBrickItem.fromDO(brickDO = it) }
                    .sortedBy { it.order }
                    .sortedBy { !it.isNew }
            )

            /**
             * Unlike fromDO, keeps the bricks in the DTO's list order without sorting, and a null
             * bricks list becomes an empty list. The title, description and manual link keys
             * follow the same flag rule, using the universe slug.
             */
            fun fromDto(
                discoverUniverseDto: DiscoverUniverseDto,
            ) = DiscoverUniverseItem(
                id = discoverUniverseDto.universeId,
                slug = discoverUniverseDto.slug,
                order = discoverUniverseDto.order,
                titleKey = PropertyMapper.UNIVERSE_TITLE(
                    slug = discoverUniverseDto.slug,
                    enabled = discoverUniverseDto.title,
                ),
                descriptionKey = PropertyMapper.UNIVERSE_DESCRIPTION(
                    slug = discoverUniverseDto.slug,
                    enabled = discoverUniverseDto.description,
                ),
                manualLinkKey = PropertyMapper.UNIVERSE_MANUAL_LINK(
                    slug = discoverUniverseDto.slug,
                    enabled = discoverUniverseDto.manualLink,
                ),
                coverImageUrl = buildAssetUrl(uuid = discoverUniverseDto.coverImageUuid),
                universeItems = discoverUniverseDto.bricks.orEmpty()
                    .map {
                        // Each brick gets this universe's id and slug, which is how a stored brick
                        // refers back to its universe.
                        DiscoverBrickItem.fromDto(
                            universeId = discoverUniverseDto.universeId,
                            universeSlug = discoverUniverseDto.slug,
                            discoverBrickDto = it,
                        )
                    }
            )
        }

        /**
         * Splits the item into the universe row and its brick entities. Bricks are saved in the
         * current list order, and each keeps the universeId it was built with.
         */
        fun toEntity() = DiscoverUniverseFullDO(
            universe = DiscoverUniverseDO(
                id = id,
                order = order,
                slug = slug,
                titleKey = titleKey,
                descriptionKey = descriptionKey,
                manualLinkKey = manualLinkKey,
                coverImageUrl = coverImageUrl,
            ),
            bricks = universeItems.map { it.toEntity() }
        )
    }

    /**
     * Wraps a content card; no conversion to or from entities is defined for this kind.
     */
    data class DiscoverBrazeItem(
        val contentCard: ContentCard,
    ) : DiscoverItem() {

        /**
         * Read from the card on each access, so the id always follows the wrapped card instead of
         * being copied at construction.
         */
        override val id: String
            get() = contentCard.id

        override val managerStyle = DiscoverItemManagerStyle.BRAZE
    }

    /**
     * Each constant holds a format string with one %s placeholder that receives a slug.
     */
    enum class PropertyMapper(
        private val keySlugFormat: String,
    ) {
        UNIVERSE_TITLE(keySlugFormat = "discover_universe_title_%s"),
        UNIVERSE_DESCRIPTION(keySlugFormat = "discover_universe_description_%s"),
        UNIVERSE_MANUAL_LINK(keySlugFormat = "discover_universe_manual_link_%s"),
        BRICK_TITLE(keySlugFormat = "discover_brick_title_%s"),
        BRICK_DETAIL_TITLE(keySlugFormat = "discover_brick_detail_title_%s"),
        BRICK_DETAIL_DESCRIPTION(keySlugFormat = "discover_brick_detail_description_%s"),
        INTERSTITIAL_DEFAULT_LINK(keySlugFormat = "discover_interstitial_default_link_%s"),
        INTERSTITIAL_DATA_SHARING_LINK(keySlugFormat = "discover_interstitial_data_sharing_link_%s"),
        INTERSTITIAL_DATA_SHARING_MANUAL_LINK(keySlugFormat = "discover_interstitial_data_sharing_manual_link_%s"),
        INTERSTITIAL_TITLE(keySlugFormat = "discover_interstitial_title_%s"),
        INTERSTITIAL_DESCRIPTION(keySlugFormat = "discover_interstitial_description_%s"),
        INTERSTITIAL_BONUS(keySlugFormat = "discover_interstitial_bonus_%s"),
        INTERSTITIAL_ADVANTAGES(keySlugFormat = "discover_interstitial_advantages_%s"),
        INTERSTITIAL_MANUAL_LINK(keySlugFormat = "discover_interstitial_manual_link_%s");

        /**
         * Called like a function, for example BRICK_TITLE(slug = s, enabled = flag); the flag
         * decides whether a key exists at all.
         */
        operator fun invoke(
            slug: String,
            enabled: Boolean,
        ) = if (enabled) {
            // Inserts the slug verbatim in place of %s.
            keySlugFormat.format(slug)
        } else {
            // null marks a text the source does not provide, and the nullable key fields carry
            // that null through entities and items.
            null
        }
    }

    companion object {
        /**
         * Interpolates the UUID as given, with no encoding or validation, after a fixed base URL.
         */
        fun buildAssetUrl(uuid: String) = "https://api.wallet-service.example/discover/assets/$uuid"
    }
}
