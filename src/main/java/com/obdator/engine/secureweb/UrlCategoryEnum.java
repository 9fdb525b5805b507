/*
 * Enumerates site categories, each with a fixed integer id, and maps ids back to constants through
 * a static map built when the enum class initializes. The 84 constants carry ids 0 through 83 in
 * declaration order. getCategoryById is the only lookup; it returns null for any id without a
 * constant, such as -1 or 84, so a UrlCategory can hold a null category.
 */
package com.obdator.engine.secureweb;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UrlCategoryEnum {
	Uncategorized (0),
	RealEstate (1),
	ComputerAndInternetSecurity (2),
	FinancialServices (3),
	BusinessAndEconomy (4),
	ComputerAndInternetInfo (5),
	Auctions (6),
	Shopping (7),
	CultAndOccult (8),
	Travel (9),
	AbusedDrugs (10),
	AdultAndPornography (11),
	HomeAndGarden (12),
	Military (13),
	SocialNetworking (14),
	DeadSites (15),
	IndividualStockAdviceAndTools (16),
	TrainingAndTools (17),
	Dating (18),
	SexEducation (19),
	Religion (20),
	EntertainmentAndArts (21),
	PersonalSitesAndBlogs (22),
	Legal (23),
	LocalInformation (24),
	StreamingMedia (25),
	JobSearch (26),
	Gambling (27),
	Translation (28),
	ReferenceAndResearch (29),
	SharewareAndFreeware (30),
	PeertoPeer (31),
	Marijuana (32),
	Hacking (33),
	Games (34),
	PhilosophyAndPoliticalAdvocacy (35),
	Weapons (36),
	PaytoSurf (37),
	HuntingAndFishing (38),
	Society (39),
	EducationalInstitutions (40),
	OnlineGreetingCards (41),
	Sports (42),
	SwimsuitsAndIntimateApparel (43),
	Questionable (44),
	Kids (45),
	HateAndRacism (46),
	PersonalStorage (47),
	Violence (48),
	KeyloggersAndMonitoring (49),
	SearchEngines (50),
	InternetPortals (51),
	WebAdvertisements (52),
	Cheating (53),
	Gross (54),
	WebBasedEmail (55),
	MalwareSites (56),
	PhishingAndOtherFrauds (57),
	ProxyAvoidanceAndAnonymizers (58),
	SpywareAndAdware (59),
	Music (60),
	Government (61),
	Nudity (62),
	NewsAndMedia (63),
	Illegal (64),
	ContentDeliveryNetworks (65),
	InternetCommunications (66),
	BotNets (67),
	Abortion (68),
	HealthAndMedicine (69),
	ConfirmedSPAMSources (70),
	SPAMURLs (71),
	UnconfirmedSPAMSources (72),
	OpenHTTPProxies (73),
	DynamicallyGeneratedContent (74),
	ParkedDomains (75),
	AlcoholAndTobacco (76),
	PrivateIPAddresses (77),
	ImageAndVideoSearch (78),
	FashionAndBeauty (79),
	RecreationAndHobbies (80),
	MotorVehicles (81),
	WebHosting (82),
	FoodAndDining (83);

	/**
	 * External id used for lookups instead of ordinal(). Constants can be reordered without
	 * changing lookups as long as each id stays unique.
	 */
	private int id;

	UrlCategoryEnum(int id) {
		this.id = id;
	}
	
	private int getId() {
		return id;
	}

	//lookup table
	private static final Map<Integer, UrlCategoryEnum> categoriesById = new HashMap<Integer, UrlCategoryEnum>();

	//population of lookup table
	static {
		// Static initializers run in text order, so this block must follow the map declaration.
		// EnumSet.allOf iterates in declaration order and put overwrites, so with a duplicate id
		// the later constant would replace the earlier one.
		for (UrlCategoryEnum category : EnumSet.allOf(UrlCategoryEnum.class))
			categoriesById.put(category.getId(), category);
	}

	public static UrlCategoryEnum getCategoryById(int id){
		// Example: getCategoryById(0) returns Uncategorized, while getCategoryById(84) returns
		// null rather than a default constant.
		return categoriesById.get((Integer)id);
	}
}
