/*
 * Runs a ten-question quiz that matches each description to a proverb, shown with a banner ad and
 * an interstitial ad that appears as soon as it loads. The four parallel arrays supply each
 * question's description and the texts for options A, B and C, all selected by one index.
 * atualizaPerguntas shows the question at numeroPergunta and then moves the index past it. The
 * radio listener stores the chosen option (1 to 3) at numeroPergunta-1. After the last question,
 * the next click compares listaRespostas with listaGabarito slot by slot and shows the count of
 * matches in a dialog.
 */
package com.fennoria.learnproverbs.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fennoria.learnproverbs.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tools444Fragment extends Fragment {

    private TextView textoPergunta;
    private RadioButton opcaoA, opcaoB, opcaoC;
    private RadioGroup radioGroup;
    private Button botaoOk;
    private AdView adView;
    InterstitialAd interstitialAd;
    
    /**
     * Entry i describes the proverb that is correct at index i of listaGabarito; OpcaoA, OpcaoB
     * and OpcaoC must stay in step with it and have the same length.
     */
    String[] Perguntas = {"Expressing the common belief that eating more will cure the\u00a0common cold, and eating less will cure a fever. _____________________________",
                "A person who does not\u00a0plan\u00a0ahead and\u00a0think matters through\u00a0becomes involved in\u00a0risky\u00a0or\u00a0unfavorable\u00a0situations which\u00a0prudent\u00a0people\u00a0avoid._________________________________",
                "Swapping two\u00a0things\u00a0or\u00a0subjects\u00a0of equal value is considered an honest deal. ____________________________________________",
                "Luck\u00a0is usually on the side of those who take\u00a0chances\u00a0and\u00a0risks. _______________________________' ",
                "Make sure you have a thing before you decide what to do with it._______________________________________________",
                "The more\u00a0acquainted\u00a0one becomes with a person, the more one knows about his or her\u00a0shortcomings\u00a0and, hence, the easier it is to\u00a0dislike\u00a0that person._______________________________________________",
                "A\u00a0guest\u00a0who\u00a0overstays\u00a0will cease to be\u00a0welcome._______________________________________________",
                "Nothing is\u00a0achieved\u00a0by\u00a0empty words\u00a0or\u00a0flattery._______________________________________________",
                "Belief in oneself (read sometimes as belief in\u00a0God) can help one overcome any hurdle in life's path._______________________________________________",
                "Whoever\u00a0finds\u00a0something is allowed to\u00a0keep\u00a0it._______________________________________________"
            };
    
    String[] OpcaoA = {"fish\u00a0and\u00a0company\u00a0stink\u00a0after\u00a0three\u00a0days",
                "fortune\u00a0favors\u00a0the\u00a0bold",
                "fair exchange is no robbery",
                "fortune\u00a0favors\u00a0the\u00a0bold",
                "fools\u00a0rush\u00a0in\u00a0where\u00a0angels\u00a0fear\u00a0to\u00a0tread ",
                "forewarned\u00a0is\u00a0forearmed",
                "fish\u00a0and\u00a0company\u00a0stink\u00a0after\u00a0three\u00a0days",
                "fall\u00a0seven\u00a0times,\u00a0stand\u00a0up\u00a0eight",
                "failure to prepare is preparing to fail",
                "fool\u00a0me\u00a0once,\u00a0shame on you;\u00a0fool\u00a0me\u00a0twice, shame on\u00a0me"
            };

    String[] OpcaoB = {"failure to prepare is preparing to fail",
                "fish\u00a0and\u00a0company\u00a0stink\u00a0after\u00a0three\u00a0days",
                "first\u00a0catch\u00a0your\u00a0hare",
                "fine\u00a0feathers\u00a0make\u00a0fine\u00a0birds",
                "first\u00a0catch\u00a0your\u00a0hare",
                "fine\u00a0words\u00a0butter\u00a0no\u00a0parsnips",
                "forbidden\u00a0fruit\u00a0is\u00a0the\u00a0sweetest",
                "fine\u00a0words\u00a0butter\u00a0no\u00a0parsnips",
                "fat\u00a0is\u00a0flavor",
                "finders,\u00a0keepers"
            };
    
    String[] OpcaoC = {"feed\u00a0a\u00a0cold,\u00a0starve\u00a0a\u00a0fever",
                "fools\u00a0rush\u00a0in\u00a0where\u00a0angels\u00a0fear\u00a0to\u00a0tread",
                "forbidden\u00a0fruit\u00a0is\u00a0the\u00a0sweetest",
                "fish\u00a0and\u00a0company\u00a0stink\u00a0after\u00a0three\u00a0days",
                "forbidden\u00a0fruit\u00a0is\u00a0the\u00a0sweetest",
                "familiarity\u00a0breeds\u00a0contempt",
                "fortune\u00a0favors\u00a0the\u00a0bold",
                "first\u00a0catch\u00a0your\u00a0hare",
                "faith\u00a0will\u00a0move\u00a0mountains",
                "forbidden\u00a0fruit\u00a0is\u00a0the\u00a0sweetest"

            };
   
    
    /**
     * Each slot holds 0 until that question is answered, and 0 never equals a key value, so
     * skipped slots count as wrong.
     */
    int[] listaRespostas = new int[Perguntas.length];
    /**
     * Key values are 1 for A, 2 for B and 3 for C; for example, the first entry 3 selects
     * OpcaoC[0], "feed a cold, starve a fever", for the first description.
     */
    int[] listaGabarito = {3,3,1,1,2,3,1,2,3,2};
    int respostasCorretas = 0;
    /**
     * Always one past the question on screen, except at 0 before anything is shown; reaching
     * Perguntas.length means the quiz is over.
     */
    int numeroPergunta = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tools444, container, false);
        
        
//ADMOB layout----------------------------------------------------------------------------------------
        
        adView = new AdView(getActivity());
        // The banner is appended to layout_admob, so fragment_tools444 must contain that
        // LinearLayout.
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout.addView(adView);
        
        // Criar o request
        AdRequest  adRequest = new AdRequest.Builder().build();
        
        // Carregar o banner
        adView.loadAd(adRequest);
      
//ADMOB interstitial----------------------------------------------------------------------------------------
        
        interstitialAd = new InterstitialAd(getActivity());
        // The interstitial is requested with the banner's request, and onAdLoaded shows it at
        // once, so it can appear over the quiz while a question is already on screen.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        
        //solicitar solitação
        interstitialAd.loadAd(adRequest);
        
        //Ouvir o anuncio
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                interstitialAd.show();
            }
        });
 
//apros anunciones, comeca o jogo
    
    
        textoPergunta = (TextView) v.findViewById(R.id.campoTexto);
        opcaoA = (RadioButton) v.findViewById(R.id.opcaoA);
        opcaoB = (RadioButton) v.findViewById(R.id.opcaoB);
        opcaoC = (RadioButton) v.findViewById(R.id.opcaoC);
        radioGroup = (RadioGroup) v.findViewById(R.id.grupoRadio);
        botaoOk = (Button) v.findViewById(R.id.botaoOk);
        
        //desativa o botao ok
        
        botaoOk.setEnabled(false);

        // Assim que clica no botao ok lá em baixo vai ser executado isso:
        

        botaoOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click either advances to the next question or, after the last answer,
                // scores the quiz.
                atualizaPerguntas(v);
            }
        });

        // A view rebuilt on this same fragment steps back one, so the question that was on screen,
        // or the last one once scored, is asked again.
        if (numeroPergunta > 0) {
            numeroPergunta--;
        }
        // With numeroPergunta at 0 this shows question one and leaves numeroPergunta at 1; after a
        // view rebuild, the step back above makes this call show the same question again.
        atualizaPerguntas(botaoOk);
        
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int option) {
                switch(option) {
                    case R.id.opcaoA:
                        Log.d("s","Opcao n1");
                        // Subtracting one is needed because atualizaPerguntas has already advanced
                        // numeroPergunta; for example, on question 5 numeroPergunta is 5, and
                        // picking B writes 2 into slot 4.
                        listaRespostas[numeroPergunta-1]=1;
                        break;
                    case R.id.opcaoB:
                        Log.d("s","Opcao n2!");
                        listaRespostas[numeroPergunta-1] = 2;
                        break;
                    case R.id.opcaoC:
                        Log.d("s","Opcao n3!");
                        listaRespostas[numeroPergunta-1]=3;
                        break;
                }
                // clearCheck() reports -1; only a real choice enables the button
                if (option != -1) {
                    // Checking a different option on the same question overwrites that slot, so
                    // only the last choice before clicking the button counts.
                    botaoOk.setEnabled(true);
                }
            }
        });
    
       
        return v;
    }

    public void atualizaPerguntas(View view) {

        // Equality is reached only through the click after the tenth question, because each call
        // that shows a question increments numeroPergunta once.
        if(numeroPergunta == Perguntas.length){
            opcaoA.setEnabled(false);
            opcaoB.setEnabled(false);
            opcaoC.setEnabled(false);
            // This clearCheck may trigger the listener with the last checked option, which enables
            // the button again; the disable calls in confereResultado and alertaResultado switch
            // it back off.
            radioGroup.clearCheck();
            confereResultado();
        } else {

            textoPergunta.setText(Perguntas[numeroPergunta]);

            opcaoA.setText(OpcaoA[numeroPergunta]);
            opcaoB.setText(OpcaoB[numeroPergunta]);
            opcaoC.setText(OpcaoC[numeroPergunta]);
            // Incremented before clearCheck() so the listener already sees the new question. The
            // unchecked option that clearCheck() reports before its -1 enables the button, so it
            // is disabled after.
            numeroPergunta++;
            radioGroup.clearCheck();
            botaoOk.setEnabled(false);
        }

    }


    /**
     * The score is recounted from zero on every call and compares slots index by index; for
     * example, answers 3, 1, 1 against a key starting 3, 3, 1 count two correct.
     */
    public void confereResultado() {
        int i=0;
        // Counted afresh each time the quiz is scored.
        respostasCorretas = 0;
        for (int resposta: listaRespostas){
            System.out.println(resposta);
           if (resposta == listaGabarito[i]){
                respostasCorretas++;
                System.out.println("Resposta Correta!!!");
           }else{
                System.out.println("Resposta Errada!!!");
            }
            i++;
        }
        // Called only after the loop ends, because the dialog text is built from the finished
        // respostasCorretas.
        alertaResultado(botaoOk);
        botaoOk.setEnabled(false);
    }

    /**
     * The dialog is created on the hosting activity and shows respostasCorretas against a fixed
     * total of 10, which matches the ten questions.
     */
    public void alertaResultado(View view) {

        AlertDialog alertaResultado = new AlertDialog.Builder(getActivity()).create();
        alertaResultado.setTitle("Result");
        alertaResultado.setMessage("You scored " + respostasCorretas + " out of 10.");
        alertaResultado.show();
        botaoOk.setEnabled(false);

    }


}
